package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Registration screen. Its content is not part of this code.
 */
public class RegistrationActivity extends Activity {
    /**
     * Where the install came from, as the last successful Branch session reported it ("" when
     * the link carried none).
     */
    public static String INSTALL_SOURCE = "";
}
