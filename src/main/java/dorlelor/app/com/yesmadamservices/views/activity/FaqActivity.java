package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Frequently asked questions.
 */
public class FaqActivity extends Activity {
}
