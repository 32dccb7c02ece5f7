package dorlelor.app.com.yesmadamservices.module.product.history;

import android.app.Activity;

/**
 * The user's product orders.
 */
public class ProductsHistoryActivity extends Activity {
}
