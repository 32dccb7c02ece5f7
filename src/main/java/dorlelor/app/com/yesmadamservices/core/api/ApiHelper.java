/*
 * Builds a fresh map of device, app, network and user fields for request bodies, so callers can
 * add their own keys. getBasicParams fills it in one pass. Its helpers getAppVersion and
 * getIpAddress return "" on failure. Position and seller id come from stored preferences, written
 * elsewhere.
 */
package dorlelor.app.com.yesmadamservices.core.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;

/**
 * Request fields every tracking/feedback call carries about the device, app and user.
 */
public class ApiHelper {

    /**
     * Key names are those of WebAPIConstants. Fields the device can't give (no SIM, no IMEI
     * access, no cell location) are empty strings; latitude/longitude are the last stored ones.
     */
    public static HashMap<String, Object> getBasicParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(WebAPIConstants.DEVICE_ID,
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put(WebAPIConstants.DEVICE_MANUFACTURER, Build.MANUFACTURER);
        params.put(WebAPIConstants.DEVICE_MODEL, Build.MODEL);
        // No separator: release "13" gives "Android13".
        params.put(WebAPIConstants.DEVICE_OS, "Android" + Build.VERSION.RELEASE);
        params.put(WebAPIConstants.MOBILE_APP_VERSION, getAppVersion(context));
        // IMEI, cell id and LAC are always sent as empty strings.
        params.put(WebAPIConstants.IMEI, "");
        params.put(WebAPIConstants.IP, getIpAddress());
        params.put(WebAPIConstants.LOCALE, Locale.getDefault().toString());
        params.put(WebAPIConstants.TIMEZONE, TimeZone.getDefault().getID());
        params.put(WebAPIConstants.CELL_ID, "");
        params.put(WebAPIConstants.LAC, "");
        // The network operator is "MCC" + "MNC" (3 digits, then 2 or 3); "" without a network.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getNetworkOperator();
        // Worked case: operator "40410" gives MCC "404" and MNC "10". Null or three characters or
        // fewer gives "" for both.
        boolean hasOperator = operator != null && operator.length() > 3;
        params.put(WebAPIConstants.MCC, hasOperator ? operator.substring(0, 3) : "");
        params.put(WebAPIConstants.MNC, hasOperator ? operator.substring(3) : "");
        params.put(WebAPIConstants.LATITUDE, PreferenceHandler.readString(context, "lat", ""));
        params.put(WebAPIConstants.LONGITUDE, PreferenceHandler.readString(context, "lng", ""));
        // The http.agent system property, or "" when it is unset.
        params.put(WebAPIConstants.USERAGENT, System.getProperty("http.agent", ""));
        // A boolean, so the JSON body carries true rather than a string.
        params.put(WebAPIConstants.MOBILEAPP, true);
        params.put(WebAPIConstants.SELLER_ID, PreferenceHandler.readString(context, "sellerId", ""));
        return params;
    }

    private static String getAppVersion(Context context) {
        try {
            // versionName of the installed package; an unknown package name falls back to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's first non-loopback IPv4 address, "" when offline.
     */
    private static String getIpAddress() {
        try {
            // The first match in enumeration order is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Loopback and IPv6 addresses are passed over.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                        return address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }
}
