package dorlelor.app.com.yesmadamservices.core.analytics;

import android.content.Context;
import android.content.Intent;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * Hands screen views, events and campaign data to Mixpanel, with the project token from the
 * string resource mixpanel_token.
 */
public class Analytics {

    private static MixpanelAPI getMixpanel() {
        Context context = Core.getAppContext();
        return MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token));
    }

    /**
     * The category names the event; action and label go along as its properties.
     */
    public static void trackEvent(String category, String action, String label) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action", action);
            properties.put("label", label);
            getMixpanel().track(category, properties);
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    public static void trackScreen(String screenName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("screen", screenName);
            getMixpanel().track("Screen View", properties);
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * The install referrer becomes a super property, so every later event carries it.
     */
    public static void trackCampaign(String referrer) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("referrer", referrer);
            getMixpanel().registerSuperProperties(properties);
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * Each campaign parameter becomes a super property, so every later event carries it.
     */
    public static void setCampaign(Map<String, String> parameters) {
        getMixpanel().registerSuperPropertiesMap(new HashMap<String, Object>(parameters));
    }

    /**
     * Logs a tap on a notification with its id (extra KEY_NOTIFICATION_ID) and the deep link ids;
     * null ids are left out.
     */
    public static void logEventNotificationClicked(Intent intent, String catId, String subCatId,
                                                   String subHeading, String serviceId,
                                                   String referToFriend) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("notificationId", intent.getStringExtra("KEY_NOTIFICATION_ID"));
            properties.put("catId", catId);
            properties.put("subCatId", subCatId);
            properties.put("subHeading", subHeading);
            properties.put("serviceId", serviceId);
            properties.put("isRefer", referToFriend);
            getMixpanel().track("Notification Clicked", properties);
        } catch (JSONException e) {
            Log.exception(e);
        }
    }
}
