package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Tie-up form, opened from the drawer and by tie-up deep links. Its content is not part of this
 * code.
 */
public class TieUpFormActivity extends Activity {
}
