package dorlelor.app.com.yesmadamservices.core.utitlity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sharing text with other apps.
 */
public class ShareUtility {

    /**
     * Opens WhatsApp's send link for the number with the message filled in.
     */
    public static void shareTextToMobile(Context context, String message, String phoneNumber) {
        String url = "https://api.whatsapp.com/send?phone=" + Uri.encode(phoneNumber)
                + "&text=" + Uri.encode(message);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
