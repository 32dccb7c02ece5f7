package dorlelor.app.com.yesmadamservices.module.profile;

import android.app.Activity;

/**
 * The user's profile.
 */
public class ProfileActivity extends Activity {
}
