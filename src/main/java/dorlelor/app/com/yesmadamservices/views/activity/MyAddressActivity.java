package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * The user's saved addresses.
 */
public class MyAddressActivity extends Activity {
}
