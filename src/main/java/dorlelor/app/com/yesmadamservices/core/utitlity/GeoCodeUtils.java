package dorlelor.app.com.yesmadamservices.core.utitlity;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.service.model.GeoCodedAddress;

/**
 * Turns a position into an address through the reverse-geocoding service. Its URL is the pref
 * "GEOCODE_URL", by default the string resource geocode_url; the key is geocode_key.
 */
public class GeoCodeUtils {

    private final Context context;
    private final Callback callback;

    private GeoCodeUtils(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /**
     * A new instance per callback, so concurrent lookups answer their own caller.
     */
    public static GeoCodeUtils getInstance(Context context, Callback callback) {
        return new GeoCodeUtils(context, callback);
    }

    /**
     * GET url?latlng=lat,lng&key=key. The parsed answer reaches onGeoCode on the main thread; a
     * failed or unreadable answer arrives as an address without results.
     */
    public void geoCode(double lat, double lng) {
        String url = PreferenceHandler.readString(context, "GEOCODE_URL",
                context.getString(R.string.geocode_url))
                + "?latlng=" + lat + "," + lng + "&key=" + context.getString(R.string.geocode_key);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    GeoCodedAddress address;
                    try {
                        address = new Gson().fromJson(response, GeoCodedAddress.class);
                    } catch (Exception e) {
                        Log.exception(e);
                        address = null;
                    }
                    callback.onGeoCode(address != null ? address : new GeoCodedAddress());
                },
                error -> {
                    Log.error("Geocoding failed: " + error);
                    callback.onGeoCode(new GeoCodedAddress());
                });
        Api.getRequestQueue().add(request);
    }


    public interface Callback {
        void onGeoCode(GeoCodedAddress geoCodedAddress);
    }
}
