package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Franchise screen, opened from the drawer and by franchise deep links. Its content is not part of
 * this code.
 */
public class FranchiseActivity extends Activity {
}
