package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Rewards screen, opened from the drawer and by refer deep links. Its content is not part of this
 * code.
 */
public class RewardsActivity extends Activity {
}
