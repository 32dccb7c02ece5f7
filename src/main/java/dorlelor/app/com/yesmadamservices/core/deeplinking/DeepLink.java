/*
 * Decides which screen to open from a link source: a search result, a home banner, a footer
 * banner, a stored notification, a raw Intent or a Branch link. Each source-specific process
 * overload copies its fields into a fresh Intent under shared keys and hands it to
 * process(Intent). That router checks a fixed order: deep link code, refer flag, tie-up, franchise
 * and voucher flags, service category, product category and finally Branch. The first match starts
 * an Activity and stops. processFromBranch repeats the same order on Branch's parameters. The
 * deepLinked* fields and the stored intent are shared state: the routers fill them just before
 * processServices or processProducts read them.
 */
package dorlelor.app.com.yesmadamservices.core.deeplinking;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.branch.referral.Branch;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository;
import dorlelor.app.com.yesmadamservices.module.product.products.ProductsActivity;
import dorlelor.app.com.yesmadamservices.service.model.SearchApiModel;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.views.activity.CashKaroActivity;
import dorlelor.app.com.yesmadamservices.views.activity.FranchiseActivity;
import dorlelor.app.com.yesmadamservices.views.activity.ReferActivity;
import dorlelor.app.com.yesmadamservices.views.activity.RegistrationActivity;
import dorlelor.app.com.yesmadamservices.views.activity.RewardsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.TieUpFormActivity;
import dorlelor.app.com.yesmadamservices.views.activity.VouchersActivity;

/**
 * Holds a reference to the calling Activity and uses it to start every target screen.
 */
public class DeepLink {
    /**
     * Key for the numeric route code, read as an int from both intent extras and Branch
     * parameters. Only the values 2 (ReferActivity) and 3 (CashKaroActivity) change the route.
     */
    private static final String DEEP_LINK_CODE = "deeplinkCode";
    /**
     * The public keys serve both as intent extra names and as Branch link parameter names, so a
     * Branch link must use the same names to route the same way.
     */
    public static final String KEY_SERVICE_CATEGORY_ID = "catId";
    public static final String KEY_SERVICE_SUB_CATEGORY_ID = "subCatId";
    public static final String KEY_REFER_TO_FRIEND = "isRefer";
    /**
     * Flag keys read as booleans. Among the overloads here, only the banner and footer banner ones
     * write them.
     */
    private static final String KEY_TIE_UP = "isThirdParty";
    private static final String KEY_FRANCHISE = "isFranchise";
    private static final String KEY_VOUCHER = "isVoucher";

    public static final String KEY_SERVICE_SUB_HEADING = "subHeading";
    public static final String KEY_SERVICE_ID = "serviceId";
    public static final String KEY_HUB_ID = "hubId";

    public static final String KEY_PRODUCT_CATEGORY_ID = "productCategoryId";
    public static final String KEY_PRODUCT_SUB_CATEGORY_ID = "productSubCategoryId";
    public static final String KEY_PRODUCT_ID = "productId";

    /**
     * Routing state written by process(Intent) or processFromBranch right before processServices
     * or processProducts reads it. It is not reset, so values remain from one call to the next.
     */
    private String deepLinkedCategoryId, deepLinkedSubCategoryId, deepLinkedServiceId, deepLinkedSubHeading;
    private String referToFriend;
    //reference of activity
    private final Activity context;
    /**
     * Product ids use 0 to mean absent: both routers take the product path only when the product
     * category id is non-zero.
     */
    private int deepLinkedProductCategoryId, deepLinkedProductSubCategoryId, deepLinkedProductId;
    /**
     * Last intent passed to process(Intent). processServices reads the hub id from it.
     */
    private Intent intent;

    private Activity getContext() {
        return context;
    }

    public DeepLink(Activity context) {
        this.context = context;
    }

    //opens the rewards screen when the refer flag is "true"
    private boolean isRefer(String referToFriend) {
        // Null, or any value other than true in any letter case, returns false and lets the caller
        // try the next route. True ends routing once the screen has started.
        if (referToFriend != null && referToFriend.equalsIgnoreCase("true")) {
            Intent intent = new Intent(getContext(), RewardsActivity.class);
            getContext().startActivity(intent);
            return true;
        }
        return false;
    }



    /**
     * Starts ProductsActivity with the three ids and a deep-link marker. The sub-category and
     * product ids may be 0 when the source lacked them.
     */
    private void processProducts() {
        Intent productsIntent = new Intent(getContext(), ProductsActivity.class);
        productsIntent.putExtra("KEY_IS_DEEP_LINKED", true);
        productsIntent.putExtra(KEY_PRODUCT_CATEGORY_ID, deepLinkedProductCategoryId);
        productsIntent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID, deepLinkedProductSubCategoryId);
        productsIntent.putExtra(KEY_PRODUCT_ID, deepLinkedProductId);
        getContext().startActivity(productsIntent);
    }

    /**
     * Opens a service screen through ServiceDeepLinker. A missing sub-category, service id or
     * sub-heading becomes an empty string. The category is not normalised, because both routers
     * reach this point only with a non-empty category.
     */
    private void processServices() {
        try {
            if (TextUtils.isEmpty(deepLinkedSubCategoryId)) {
                deepLinkedSubCategoryId = "";
            }
            if (TextUtils.isEmpty(deepLinkedServiceId)) {
                deepLinkedServiceId = "";
            }
            if (TextUtils.isEmpty(deepLinkedSubHeading)) {
                deepLinkedSubHeading = "";
            }

            // The hub id is taken from the intent stored by process(Intent), even when the ids
            // came from Branch. With no stored intent or an empty hub id, nothing opens.
            if(getIntent()!=null){
                String hubId=getIntent().getStringExtra(KEY_HUB_ID);
                if(!TextUtils.isEmpty(hubId)){
                    new ServiceDeepLinker(getContext(),hubId)
                    .link(deepLinkedCategoryId,
                            deepLinkedSubCategoryId,
                            deepLinkedSubHeading,
                            deepLinkedServiceId);
                }
            }
        } catch (Exception e) {
            // A failure here is only logged; no other route is tried.
            Log.exception(e);
        }
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Search results never carry a code or flags, and refer is fixed to false. Routing therefore
     * goes to the service or product path, or to Branch when neither category is set.
     */
    public void process(SearchApiModel.Service selectedSearchService) {

        //create equivalent intent
        Intent intent = new Intent();
        intent.putExtra(DeepLink.KEY_REFER_TO_FRIEND, "false");
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, selectedSearchService.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, selectedSearchService.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, selectedSearchService.getSubHeading());
        intent.putExtra(KEY_SERVICE_ID, selectedSearchService.getId());

        // The hub id comes from the stored hub_id preference. An empty value stops processServices
        // from opening anything.
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(),
                "hub_id", ""));

        intent.putExtra(KEY_PRODUCT_CATEGORY_ID,selectedSearchService.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID,selectedSearchService.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID,selectedSearchService.getProductId());



        //process intent
        process(intent);
    }

    /**
     * Starts a Branch session for the link URI in data, then routes from the returned parameters
     * in the same order as process(Intent). The Mixpanel distinct id and the stored mobile number
     * are attached to Branch before initSession, so they accompany the session request.
     */
    public void processFromBranch(Intent data) {
        Branch branch = Branch.getInstance();

        branch.setRequestMetadata("$mixpanel_distinct_id", MixpanelAPI.getInstance(getContext(),
                "YOUR_MIXPANEL_TOKEN").getDistinctId());
        branch.setIdentity(PreferenceHandler.readString(getContext(), "mobile", ""));

        branch.initSession((referringParams, error) -> {
            if (error == null) {
                // params are the deep linked params associated with the link that the user clicked -> was re-directed to this app
                Log.debug("BRANCH SDK" + referringParams.toString());
                // Set before any routing check, so the install source is recorded whichever route
                // follows.
                RegistrationActivity.INSTALL_SOURCE = referringParams.optString("install_source");
                // optInt gives 0 when the code is absent, so only an explicit 2 or 3 leaves the
                // normal order. Example: parameters with deeplinkCode 3 open CashKaroActivity and
                // nothing else.
                int deepLinkingCode = referringParams.optInt(DEEP_LINK_CODE);
                if (deepLinkingCode == 2) {
                    Intent intent = new Intent(getContext(), ReferActivity.class);
                    getContext().startActivity(intent);
                    return;
                }

                if (deepLinkingCode == 3) {
                    Intent intent = new Intent(getContext(), CashKaroActivity.class);
                    getContext().startActivity(intent);
                    return;
                }

                // Also stored in the field, so later reads of referToFriend see the Branch value.
                referToFriend = referringParams.optString(KEY_REFER_TO_FRIEND);
                if (isRefer(referToFriend)) {
                    return;
                }

                // optBoolean defaults to false, so a missing flag never takes this route.
                if (referringParams.optBoolean(KEY_TIE_UP, false)) {
                    Intent intent = new Intent(getContext(), TieUpFormActivity.class);
                    getContext().startActivity(intent);
                    return;
                }

                if (referringParams.optBoolean(KEY_FRANCHISE, false)) {
                    Intent intent = new Intent(getContext(), FranchiseActivity.class);
                    getContext().startActivity(intent);
                    return;
                }

                if (referringParams.optBoolean(KEY_VOUCHER, false)) {
                    Intent intent = new Intent(getContext(), VouchersActivity.class);
                    getContext().startActivity(intent);
                    return;
                }


                // optString returns an empty string for a missing key, and the literal text null
                // counts as missing too. With no category and a product category of 0, this route
                // ends with nothing opened, rather than recursing into Branch as process(Intent)
                // does.
                deepLinkedCategoryId = referringParams.optString(KEY_SERVICE_CATEGORY_ID);
                if (TextUtils.isEmpty(deepLinkedCategoryId) || "null".equalsIgnoreCase(deepLinkedCategoryId)) {
                    deepLinkedProductCategoryId = referringParams.optInt(KEY_PRODUCT_CATEGORY_ID);
                    if (deepLinkedProductCategoryId != 0) {
                        deepLinkedProductSubCategoryId = referringParams.optInt(KEY_PRODUCT_SUB_CATEGORY_ID);
                        deepLinkedProductId = referringParams.optInt(KEY_PRODUCT_ID);
                        processProducts();
                        return;
                    }
                    return;
                }
                deepLinkedSubCategoryId = referringParams.optString(KEY_SERVICE_SUB_CATEGORY_ID);
                deepLinkedServiceId = referringParams.optString(KEY_SERVICE_ID);
                deepLinkedSubHeading = referringParams.optString(KEY_SERVICE_SUB_HEADING);

                processServices();
            } else {
                // Branch errors are only logged and no screen opens.
                Log.debug("BRANCH SDK" + error.getMessage());
            }
        }, data.getData());
    }

    /**
     * Copies banner fields under the shared keys and routes them. Example: a banner with
     * thirdParty true and catId 5 opens TieUpFormActivity, because the tie-up check runs before
     * the category check. Returns this for chaining.
     */
    public DeepLink process(Banner banner) {
        //create equivalent intent
        Intent intent = new Intent();
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(),
                "hub_id", ""));
        // String.valueOf turns the boolean into the text true or false, which isRefer compares
        // ignoring case.
        intent.putExtra(KEY_REFER_TO_FRIEND, String.valueOf(banner.isReferToFriend()));
        intent.putExtra(KEY_TIE_UP, banner.isThirdParty());
        intent.putExtra(KEY_FRANCHISE, banner.isFranchise());
        intent.putExtra(KEY_VOUCHER, banner.isVoucher());

        intent.putExtra(KEY_SERVICE_CATEGORY_ID, banner.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, banner.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, banner.getSubHeading());
        intent.putExtra(KEY_SERVICE_ID, banner.getServiceId());

        intent.putExtra(KEY_PRODUCT_CATEGORY_ID,banner.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID,banner.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID,banner.getProductId());
        // Among the overloads here, only banners set the code. Intents built by the other
        // overloads therefore read -1 in process(Intent).
        intent.putExtra(DEEP_LINK_CODE, banner.getDeeplinkCode());
        //process intent
        process(intent);

        return this;
    }

    /**
     * Same mapping as the banner overload, except that no deep link code is set, so codes 2 and 3
     * cannot be reached from a footer banner.
     */
    public void process(FooterBannersApi.ObjectBean objectBean) {
        //create equivalent intent
        Intent intent = new Intent();
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(),
                "hub_id", ""));
        intent.putExtra(KEY_REFER_TO_FRIEND, String.valueOf(objectBean.isRefer()));
        intent.putExtra(KEY_TIE_UP, objectBean.isThirdParty());
        intent.putExtra(KEY_FRANCHISE, objectBean.isFranchise());
        intent.putExtra(KEY_VOUCHER, objectBean.isVoucher());

        intent.putExtra(KEY_SERVICE_CATEGORY_ID, objectBean.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, objectBean.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, objectBean.getSubHeading());
        intent.putExtra(KEY_SERVICE_ID, objectBean.getServiceId());

        intent.putExtra(KEY_PRODUCT_CATEGORY_ID,objectBean.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID,objectBean.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID,objectBean.getProductId());

        //process intent
        process(intent);

    }

    public void process(NotificationTable notificationTable) {
        //create equivalent intent
        Intent intent = new Intent();
        // The refer value is passed exactly as the table holds it. No tie-up, franchise or voucher
        // flags are set, so notifications built here skip those routes.
        intent.putExtra(KEY_REFER_TO_FRIEND, notificationTable.getIsReferToFriend());
        intent.putExtra(KEY_SERVICE_CATEGORY_ID, notificationTable.getCatId());
        intent.putExtra(KEY_SERVICE_SUB_CATEGORY_ID, notificationTable.getSubCatId());
        intent.putExtra(KEY_SERVICE_SUB_HEADING, notificationTable.getSubHeading());
        intent.putExtra(KEY_SERVICE_ID, notificationTable.getServiceId());
        intent.putExtra(KEY_HUB_ID, PreferenceHandler.readString(getContext(),
                "hub_id", ""));

        intent.putExtra(KEY_PRODUCT_CATEGORY_ID,notificationTable.getProductCategoryId());
        intent.putExtra(KEY_PRODUCT_SUB_CATEGORY_ID,notificationTable.getProductSubCategoryId());
        intent.putExtra(KEY_PRODUCT_ID,notificationTable.getProductId());

        //process intent
        process(intent);
    }

    /**
     * Central router. It stores the intent, clears Core's launch intent, and, when the
     * notification flag is set, marks the notification seen and logs the click. It then tries in
     * order: code 2, code 3, refer, tie-up, franchise, voucher, service category, product category
     * and Branch. The first match starts its screen and returns this.
     */
    public DeepLink process(Intent intent) {
        this.intent = intent;
        Core.setAppLaunchIntent(null);
        try {
            boolean isNotification = intent.getBooleanExtra("KEY_IS_NOTIFICATION", false);
            if (isNotification) {
                String notificationId = intent.getStringExtra("KEY_NOTIFICATION_ID");
                // Seen status is updated only when an id is present; the click is logged either
                // way.
                if(notificationId!=null){
                    NotificationRepository.getInstance(null).setSeen(notificationId);
                }
                Analytics.logEventNotificationClicked(
                        intent, intent.getStringExtra(KEY_SERVICE_CATEGORY_ID),
                        intent.getStringExtra(KEY_SERVICE_SUB_CATEGORY_ID), intent.getStringExtra(KEY_SERVICE_SUB_HEADING),
                        intent.getStringExtra(KEY_SERVICE_ID), intent.getStringExtra(KEY_REFER_TO_FRIEND));
            }

            // Defaults to -1 when no code is set, so only 2 and 3 change the route.
            int deepLinkingCode = intent.getIntExtra(DEEP_LINK_CODE, -1);
            if (deepLinkingCode == 2) {
                Intent intent1 = new Intent(getContext(), ReferActivity.class);
                getContext().startActivity(intent1);
                return this;
            }

            if (deepLinkingCode == 3) {
                Intent intent1 = new Intent(getContext(), CashKaroActivity.class);
                getContext().startActivity(intent1);
                return this;
            }



            //get refer to friend value
            referToFriend = intent.getStringExtra(KEY_REFER_TO_FRIEND);

            //process refer
            if (isRefer(referToFriend)) return this;

            if (intent.getBooleanExtra(KEY_TIE_UP, false)) {
                Intent intent1 = new Intent(getContext(), TieUpFormActivity.class);
                getContext().startActivity(intent1);
                return this;
            }

            if (intent.getBooleanExtra(KEY_FRANCHISE, false)) {
                Intent intent1 = new Intent(getContext(), FranchiseActivity.class);
                getContext().startActivity(intent1);
                return this;
            }

            if (intent.getBooleanExtra(KEY_VOUCHER, false)) {
                Intent intent1 = new Intent(getContext(), VouchersActivity.class);
                getContext().startActivity(intent1);
                return this;
            }


            // A present service category means the service route, even if product ids are also
            // set. Example: a category of null text with productCategoryId 7 opens
            // ProductsActivity with 7.
            deepLinkedCategoryId = intent.getStringExtra(KEY_SERVICE_CATEGORY_ID);
            if (TextUtils.isEmpty(deepLinkedCategoryId) || "null".equalsIgnoreCase(deepLinkedCategoryId)) {
                deepLinkedProductCategoryId = intent.getIntExtra(KEY_PRODUCT_CATEGORY_ID, 0);
                if (deepLinkedProductCategoryId != 0) {
                    deepLinkedProductSubCategoryId = intent.getIntExtra(KEY_PRODUCT_SUB_CATEGORY_ID, 0);
                    deepLinkedProductId = intent.getIntExtra(KEY_PRODUCT_ID, 0);
                    processProducts();
                    return this;
                }
                // With no category of either kind, the intent is treated as a possible Branch link
                // and Branch resolves it from its data URI.
                processFromBranch(intent);
                return this;
            }
            deepLinkedSubCategoryId = intent.getStringExtra(KEY_SERVICE_SUB_CATEGORY_ID);
            deepLinkedSubHeading = intent.getStringExtra(KEY_SERVICE_SUB_HEADING);
            deepLinkedServiceId = intent.getStringExtra(KEY_SERVICE_ID);

            processServices();
        } catch (Exception e) {
            // Any exception during routing is logged, and the intent is then handed to Branch as a
            // last attempt.
            Log.exception(e);
            processFromBranch(intent);
        }
        return this;
    }
}
