package dorlelor.app.com.yesmadamservices.module.cart;

import android.app.Activity;

/**
 * The cart of one category (extra CATID).
 */
public class CartsActivity extends Activity {
}
