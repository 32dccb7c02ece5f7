package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * Search for a service.
 */
public class SearchServiceActivity extends Activity {
}
