/*
 * Static wrappers that fetch the app's default SharedPreferences from the given context on every
 * call, so they hold no state. Writes go through apply, which updates memory at once and saves to
 * disk in the background.
 */
package dorlelor.app.com.yesmadamservices.core.utitlity;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences.
 */
public class PreferenceHandler {

    /**
     * Returns defaultValue when the key is absent; a key stored under another type makes the
     * getter throw ClassCastException.
     */
    public static String readString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void writeString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
