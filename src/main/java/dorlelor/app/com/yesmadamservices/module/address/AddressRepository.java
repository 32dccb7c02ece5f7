package dorlelor.app.com.yesmadamservices.module.address;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;

/**
 * The signed-in user's addresses on the server and the serviceability check of an address. Each
 * instance serves one callback, so concurrent requests never answer the wrong caller. Answers
 * arrive on the main thread.
 */
public class AddressRepository implements Api.Callback {
    private static final String SERVER_DOWN = "Servers may be temporarily down. Please try after some time";

    private final Callback callback;

    private AddressRepository(Callback callback) {
        this.callback = callback;
    }

    public static AddressRepository getInstance(Callback callback) {
        return new AddressRepository(callback);
    }

    /**
     * Asks whether the address is served. Every answer, served or not, goes to onEligibility with
     * object.hubid ("" when absent); only a missing or unreadable answer goes to onError.
     */
    public void isEligible(String address, String addressId, String landmark, String lat, String lng,
                           String placeId, String isLoginAddress) {
        HashMap<String, String> body = new HashMap<>();
        body.put("address", address);
        body.put("addressId", addressId);
        body.put("landmark", landmark);
        body.put("lat", lat);
        body.put("lng", lng);
        body.put("placeId", placeId);
        body.put("isLoginAddress", isLoginAddress);
        Core.getApi(WebAPIConstants.ELIGIBILITY_CONTROLLER, this).post(body);
    }

    /**
     * Reads the signed-in user's addresses; the default one goes to onDefaultAddress, none to
     * onAddressNotFound.
     */
    public void getDefaultAddress() {
        Core.getApi(WebAPIConstants.GET_ADDRESSES, this).get("?user_id=" + getUserId());
    }

    /**
     * Makes the address the user's default; the server's copy of it goes to onDefaultAddress.
     */
    public void setDefault(String addressId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("user_id", getUserId());
        body.put("address_id", addressId);
        Core.getApi(WebAPIConstants.SET_ADDRESS_AS_DEFAULT, this).post(body);
    }

    /**
     * Saves an address for the signed-in user at the position last stored in preferences (lat,
     * lng, PLACE_ID, city, state, pincode); the answer (object.address_id) goes to onAdd.
     */
    public void add(String address1, String landmark, String address) {
        Context context = Core.getAppContext();
        HashMap<String, String> body = new HashMap<>();
        body.put("user_id", getUserId());
        body.put("address", address);
        body.put("address1", address1);
        body.put("landmark", landmark);
        body.put("lat", PreferenceHandler.readString(context, "lat", ""));
        body.put("lng", PreferenceHandler.readString(context, "lng", ""));
        body.put("placeId", PreferenceHandler.readString(context, "PLACE_ID", ""));
        body.put("city", PreferenceHandler.readString(context, "city", ""));
        body.put("state", PreferenceHandler.readString(context, "state", ""));
        body.put("pincode", PreferenceHandler.readString(context, "pincode", ""));
        Core.getApi(WebAPIConstants.ADD_ADDRESS, this).post(body);
    }

    private String getUserId() {
        return PreferenceHandler.readString(Core.getAppContext(), "sellerId", "0");
    }

    @Override
    public void onApiResult(String url, String result, String error, Object tag) {
        JSONObject response = toJson(result);
        if (response == null) {
            // No answer: the server's own failure text when it sent one.
            JSONObject errorBody = toJson(error);
            callback.onError(errorBody != null ? errorBody.optString("message", SERVER_DOWN) : SERVER_DOWN);
            return;
        }
        if (url.equals(WebAPIConstants.ELIGIBILITY_CONTROLLER)) {
            JSONObject object = response.optJSONObject("object");
            callback.onEligibility(object != null ? object.optString("hubid") : "", response);
            return;
        }
        if (!"success".equalsIgnoreCase(response.optString("status"))) {
            callback.onError(response.optString("message", SERVER_DOWN));
            return;
        }
        switch (url) {
            case WebAPIConstants.GET_ADDRESSES: {
                List<Address> addresses;
                try {
                    addresses = new Gson().fromJson(response.getJSONArray("object").toString(),
                            new TypeToken<List<Address>>() {
                            }.getType());
                } catch (Exception e) {
                    Log.exception(e);
                    callback.onError(SERVER_DOWN);
                    return;
                }
                for (Address address : addresses) {
                    if (address.isIsDefault()) {
                        callback.onDefaultAddress(address);
                        return;
                    }
                }
                callback.onAddressNotFound();
                break;
            }
            case WebAPIConstants.SET_ADDRESS_AS_DEFAULT: {
                Address address;
                try {
                    address = new Gson().fromJson(response.getJSONObject("object").toString(), Address.class);
                } catch (Exception e) {
                    Log.exception(e);
                    callback.onError(SERVER_DOWN);
                    return;
                }
                callback.onDefaultAddress(address);
                break;
            }
            case WebAPIConstants.ADD_ADDRESS:
                callback.onAdd(response);
                break;
        }
    }

    /** The text as a JSON object, or null when there is none or it is not one. */
    private static JSONObject toJson(String text) {
        if (text == null) return null;
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Answers of the repository; override what the caller needs.
     */
    public static class Callback {
        public void onAddressNotFound() {
        }

        public void onDefaultAddress(Address address) {
        }

        public void onError(String message) {
        }

        public void onAdd(JSONObject response) {
        }

        /**
         * @param hubId    object.hubid of a served address, else ""
         * @param response the whole answer: status, message and object
         */
        public void onEligibility(String hubId, JSONObject response) {
        }
    }
}
