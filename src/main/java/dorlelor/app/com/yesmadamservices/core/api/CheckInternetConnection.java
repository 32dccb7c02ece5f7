package dorlelor.app.com.yesmadamservices.core.api;

import android.content.Context;

import dorlelor.app.com.yesmadamservices.core.utitlity.CheckNetworkConnection;

/**
 * Network state check used before location work.
 */
public class CheckInternetConnection {

    /**
     * True when the active network is connected (the same check as CheckNetworkConnection).
     */
    public static boolean haveNetworkConnection(Context context) {
        return CheckNetworkConnection.isConnectionAvailable(context);
    }
}
