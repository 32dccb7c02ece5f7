package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * The user's wallet.
 */
public class WalletActivity extends Activity {
}
