package dorlelor.app.com.yesmadamservices.core.api;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * One call to the app's web API over Volley: GET base + path + suffix, or POST base + path with a
 * JSON body. The result reaches the callback on the main thread.
 */
public class Api {
    private static RequestQueue requestQueue;

    private final String path;
    private final Callback callback;
    private Object tag;

    public Api(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    /**
     * Handed back unchanged with the result.
     */
    public Api setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * @param querySuffix appended to the URL as is, "" or "?a=b&..." (or "/id")
     */
    public void get(String querySuffix) {
        send(Request.Method.GET, getUrl() + querySuffix, null);
    }

    public void post(Map body) {
        send(Request.Method.POST, getUrl(), new JSONObject(body).toString());
    }

    /**
     * The base URL and the path joined by exactly one "/"; paths come with and without one.
     */
    private String getUrl() {
        String base = WebAPIConstants.getBaseUrl();
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    private void send(int method, String url, String body) {
        StringRequest request = new StringRequest(method, url,
                response -> callback.onApiResult(path, response, null, tag),
                error -> callback.onApiResult(path, null, getErrorText(error), tag)) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // JSON without a charset in its content type is UTF-8, not Volley's ISO-8859-1.
                String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
                return Response.success(new String(response.data, Charset.forName(charset)),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        getRequestQueue().add(request);
    }

    /**
     * The body the server sent with its error status, else the failure itself.
     */
    private static String getErrorText(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null && response.data.length > 0)
            return new String(response.data, StandardCharsets.UTF_8);
        return error.toString();
    }

    /**
     * The app's one Volley queue, also used for reverse geocoding and images.
     */
    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    public interface Callback {
        void onApiResult(String url, String result, String error, Object tag);
    }
}
