package dorlelor.app.com.yesmadamservices.module.service.services;

import android.app.Activity;

/**
 * Services of one category, opened with extra CATID; deep links add SUB_CAT_ID, SUB_HEADING,
 * SERVICE_ID and hubId. Its content is not part of this code.
 */
public class ServicesActivity extends Activity {
}
