package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Wellness services.
 */
public class WellnessLanguageActivity extends Activity {
}
