package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Sign-in with the mobile number.
 */
public class LoginActivity extends Activity {
}
