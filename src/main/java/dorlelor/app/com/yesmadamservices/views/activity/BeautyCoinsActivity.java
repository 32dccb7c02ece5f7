package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * The user's beauty coins.
 */
public class BeautyCoinsActivity extends Activity {
}
