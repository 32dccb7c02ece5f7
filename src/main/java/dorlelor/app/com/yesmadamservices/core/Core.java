package dorlelor.app.com.yesmadamservices.core;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.storage.User;

/**
 * App-wide entry points: the application context, the build flavour, web calls and sign-out.
 */
public class Core {
    private static Context appContext;
    private static Intent appLaunchIntent;

    /**
     * Called by the Application in onCreate; everything below relies on it.
     */
    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Production builds talk to the production base URL; others to the one picked in the app.
     */
    public static boolean isProduction() {
        return appContext.getResources().getBoolean(R.bool.is_production);
    }

    /**
     * A call to one API path; the callback gets the path back exactly as given here.
     */
    public static Api getApi(String path, Api.Callback callback) {
        return new Api(path, callback);
    }

    /**
     * The intent that launched the app, kept until the home screen has handled its deep link.
     */
    public static void setAppLaunchIntent(Intent intent) {
        appLaunchIntent = intent;
    }

    public static Intent getAppLaunchIntent() {
        return appLaunchIntent;
    }

    /**
     * Forgets the signed-in user, so the app reads as signed out (isMobileDone false, no seller).
     */
    public static void logout() {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                .remove("isMobileDone")
                .remove("sellerId")
                .remove("sellerName")
                .remove("mobile")
                .apply();
        User.getInstance().setId(null);
    }
}
