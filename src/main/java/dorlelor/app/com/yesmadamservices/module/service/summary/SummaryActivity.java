package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.app.Activity;

/**
 * Checkout summary of a category's cart (extras CATID, CART_HOME).
 */
public class SummaryActivity extends Activity {
}
