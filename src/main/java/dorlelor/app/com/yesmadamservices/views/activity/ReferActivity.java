package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Refer-a-friend screen, opened by deep link code 2. Its content is not part of this code.
 */
public class ReferActivity extends Activity {
}
