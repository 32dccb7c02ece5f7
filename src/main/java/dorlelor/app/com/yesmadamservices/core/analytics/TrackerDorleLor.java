package dorlelor.app.com.yesmadamservices.core.analytics;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.storage.App;

/**
 * Sends the app's own usage events to the server, signed with the tracking token fetched at start.
 */
public class TrackerDorleLor {

    private static TrackerDorleLor instance;

    private TrackerDorleLor() {
    }

    public static synchronized TrackerDorleLor getInstance(Context context) {
        if (instance == null)
            instance = new TrackerDorleLor();
        return instance;
    }

    /**
     * Posts {token, event, properties} to track-event/save; properties go as the JSON text of props.
     * Nothing is done with the answer beyond logging a failure.
     */
    public void logEvent(String event, JSONObject props) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", App.getInstance().getTrackingToken());
        body.put("event", event);
        body.put("properties", props.toString());
        Core.getApi(WebAPIConstants.LOG_EVENT, new Api.Callback() {
            @Override
            public void onApiResult(String url, String result, String error, Object tag) {
                if (result == null)
                    Log.error("Event not tracked: " + error);
            }
        }).post(body);
    }
}
