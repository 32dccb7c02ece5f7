package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * One service in detail (extras SERVICE, SERVICES, SOURCE).
 */
public class ServiceDetailsActivity extends Activity {
}
