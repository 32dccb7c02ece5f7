package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Adds or updates an address, picked on the map (opened by the home screen).
 */
public class AddNewAddressActivity extends Activity {
}
