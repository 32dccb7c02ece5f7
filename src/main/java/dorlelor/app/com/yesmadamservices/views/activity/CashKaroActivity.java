package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * CashKaro screen, opened from the drawer and by deep link code 3. Its content is not part of this
 * code.
 */
public class CashKaroActivity extends Activity {
}
