package dorlelor.app.com.yesmadamservices.storage;

import android.text.TextUtils;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;

/**
 * The user of this session. The home screen sets the id from the stored seller id.
 */
public class User {

    private static User instance;
    private String id;

    private User() {
    }

    public static synchronized User getInstance() {
        if (instance == null)
            instance = new User();
        return instance;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Signed in: the mobile number was verified (pref isMobileDone) and a user id is set.
     */
    public boolean isLoggedIn() {
        return PreferenceHandler.readBoolean(Core.getAppContext(), "isMobileDone", false)
                && !TextUtils.isEmpty(id);
    }
}
