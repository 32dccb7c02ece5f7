package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * The user's notifications.
 */
public class NotificationsActivity extends Activity {
}
