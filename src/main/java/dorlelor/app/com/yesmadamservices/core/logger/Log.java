/*
 * Sends messages to the Android log under the tag "App". String.valueOf turns a null message into
 * "null", so the entry is still written.
 */
package dorlelor.app.com.yesmadamservices.core.logger;

/**
 * App logging over android.util.Log with one tag.
 */
public class Log {
    private static final String TAG = "App";

    public static void exception(Exception e) {
        android.util.Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }
}
