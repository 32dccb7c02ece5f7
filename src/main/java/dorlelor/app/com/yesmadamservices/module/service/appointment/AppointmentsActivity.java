package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.app.Activity;

/**
 * The user's appointments.
 */
public class AppointmentsActivity extends Activity {
}
