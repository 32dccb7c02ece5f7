package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Gift vouchers screen, opened from the drawer and by voucher deep links. Its content is not part
 * of this code.
 */
public class VouchersActivity extends Activity {
}
