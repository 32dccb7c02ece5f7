package dorlelor.app.com.yesmadamservices.core.utitlity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageRequest;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.views.dialog.AppDialog;

/**
 * Small helpers shared by the screens: dialogs, images, links and the store page.
 */
public class Utility {


    /**
     * An app dialog holding message; the caller shows it.
     */
    public static AppDialog getAppDialog(Context context, String message) {
        return new AppDialog(context).setMessage(message);
    }

    /**
     * Shows the placeholder at once, then the image at url when it has loaded. An empty url, or
     * one that fails to load, leaves the placeholder. A reused row's view shows only the image it
     * was asked for last.
     */
    public static void setImage(final String url, int placeholderRes, final ImageView view) {
        view.setImageResource(placeholderRes);
        view.setTag(R.id.image_url, url);
        if (TextUtils.isEmpty(url))
            return;
        ImageRequest request = new ImageRequest(url, bitmap -> {
            if (url.equals(view.getTag(R.id.image_url)))
                view.setImageBitmap(bitmap);
        }, 0, 0, view.getScaleType(), Bitmap.Config.ARGB_8888, error -> {
        });
        Api.getRequestQueue().add(request);
    }

    /**
     * Opens url in the browser.
     */
    public static void processUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Blocks a second tap: the view is disabled for a second.
     */
    public static void disableDoubleClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /**
     * Opens the app's page in the store app, or on the store's web site when no store app is there.
     */
    public static void goToPlayStore(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) == null)
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        context.startActivity(intent);
    }

}
