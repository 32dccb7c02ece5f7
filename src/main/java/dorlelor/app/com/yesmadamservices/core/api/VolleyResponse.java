package dorlelor.app.com.yesmadamservices.core.api;

/**
 * Receives the answers of BaseActivity's callApiByGet and callApiByPost.
 */
public interface VolleyResponse {

    /**
     * @param response the response body, or null when the request failed
     * @param API      the path exactly as it was passed to callApiByGet or callApiByPost
     */
    void onApiResult(String response, String API);
}
