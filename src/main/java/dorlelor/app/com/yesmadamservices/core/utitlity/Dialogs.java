/*
 * Shows a message to the user as a short-duration toast in the given context.
 */
package dorlelor.app.com.yesmadamservices.core.utitlity;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class Dialogs {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
