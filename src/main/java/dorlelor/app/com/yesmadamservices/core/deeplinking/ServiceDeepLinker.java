package dorlelor.app.com.yesmadamservices.core.deeplinking;

import android.app.Activity;
import android.content.Intent;

import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;

/**
 * Opens the services screen of a deep-linked category in the given hub.
 */
public class ServiceDeepLinker {
    private final Activity activity;
    private final String hubId;

    public ServiceDeepLinker(Activity activity, String hubId) {
        this.activity = activity;
        this.hubId = hubId;
    }

    /**
     * Starts ServicesActivity with the category as CATID (the extra the home screen uses) and the
     * other ids as given ("" when the link had none).
     */
    public void link(String catId, String subCatId, String subHeading, String serviceId) {
        Intent intent = new Intent(activity, ServicesActivity.class);
        intent.putExtra("CATID", catId);
        intent.putExtra("SUB_CAT_ID", subCatId);
        intent.putExtra("SUB_HEADING", subHeading);
        intent.putExtra("SERVICE_ID", serviceId);
        intent.putExtra("hubId", hubId);
        activity.startActivity(intent);
    }
}
