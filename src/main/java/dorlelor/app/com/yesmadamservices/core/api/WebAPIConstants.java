/*
 * Holds the app's network settings in one place: getBaseUrl picks the server root, and the string
 * constants name either relative endpoint paths or the keys of values sent with requests.
 * getBaseUrl reads the production address from an Android string resource when Core reports
 * production. Otherwise it returns whatever base URL App currently holds, so a non-production
 * build can point at a server chosen at run time. The path constants carry only the relative part,
 * and this class never joins them to the base URL. Some paths start with a slash and some do not,
 * so the code that builds a request decides how the two are combined. Key constants such as
 * deviceId or latitude are field names, not paths.
 */
package dorlelor.app.com.yesmadamservices.core.api;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.storage.App;

/**
 * Constants used  across project
 *
 */

public class WebAPIConstants {

    /**
     * Returns the server root for requests. Core.isProduction() is checked on every call rather
     * than cached, so a change of mode or of App's stored URL shows up on the next call. Core's
     * application context must already be set before the production branch runs, since the
     * resource is read through it.
     */
    public static String getBaseUrl()
    {
        // Both branches below overwrite this starting value, so it is never returned as it stands.
        String url = "";

        // There are only two sources: the resource in production and App's stored value otherwise.
        // Neither branch falls back to the other, so whatever App holds is returned unchanged.
        if (Core.isProduction()){

            // The production address lives in the BASE_URL_PRODUCTION resource, so changing it
            // means editing that resource, not this class.
            url = Core.getAppContext().getResources()
                                      .getString(R.string.BASE_URL_PRODUCTION);
        }
        else
            url = App.getInstance().getBaseUrl();


            return url;
    }


    /**
     * Endpoint paths start here. Some begin with a slash (WALLET) and some do not (GET_VOUCHERS).
     * Keep each one's form when editing, because joining a path to getBaseUrl happens outside this
     * class and may depend on that form.
     */
    public static final String WALLET = "/userapi/user/wallet";
    public static final String GET_VOUCHERS="gift-vouchers";
    /**
     * Holds the same path string as GET_VOUCHERS. The two constants are separate, so editing one
     * leaves the other unchanged.
     */
    public static final String VOUCHER_PAYMENT="gift-vouchers";
    public static final String GET_RECOMMENDED_SERVICES="/home/recommended-services";
    public static final String CHECK_ORDER_FOR_RESCHEDULE="userapi/order/check-order-for-reschedule";
    public static final String CHECK_PRIME_TIME_FOR_RESCHEDULE="prime-time/check-prime-time";
    /**
     * USERAGENT and MOBILEAPP, like SELLER_ID below, are names of fields carried with requests
     * rather than endpoint paths.
     */
    public static final String USERAGENT = "userAgent";
    public static final String MOBILEAPP = "isMobileApp";
    public static final String SUBMIT_THANK_YOU_BANNER_CLICK = "thank-you/banner/click";
    public static final String SELLER_ID = "sellerId";
    public static final String CASH_KARO_STATUS ="/cashkro/is-cashkroenabled";
    public static final String GET_CASH_KARO_REWARDS_DATA ="/cashkro/rewards";
    public static final String GET_CASH_KARO_INVITES ="/cashkro/invite-and-earn";
    public static final String GET_CASH_KARO_REWARD_DETAILS ="/cashkro/reward-details";
    public static final String GET_CASH_KARO_REWARD_AMOUNT_DETAILS ="/cashkro/reward-amount-details";
    public static final String ADD_CASH_KARO_PAYTM_NUMBER ="/cashkro/add-paytm-number";
    public static final String FETCH_CASH_KARO_SCRATCH_AMOUNT ="/cashkro/scratch-card-response";

    public static final String CREATE_ORDER_PRODUCT ="/product-sell-to-customer/create-order";

    /**
     * This is only the userapi prefix that the other userapi paths share, with no resource after
     * it.
     */
    public static final String GET_REFER_CODE_STATUS="userapi";
    public static final String APPLY_REFERRAL_CODE="userapi/check-and-update-refercode";
    public static final String CHECK_ORDER="/userapi/check-order";
    public static final String REGISTER="/userapi/register";
    /**
     * Ends with a slash, like RATECARDURL, unlike most paths here, so anything appended to it
     * follows the slash directly.
     */
    public static final String ISADDRESSEXIST="/userapi/is-address-exist/";
    public static final String GET_CATEGORIES ="/userapi/categories";
    public static final String GET_SERVICE_TYPES ="/userapi/serviceType";
    public static final String GET_SUB_CATEGORIES="/userapi/subcategories";
    public static final String GET_SERVICE_DETAILS="/userapi/description";
    public static final String GET_SERVICES="/userapi/products";
    public static final String CREATEORDER="/userapi/create-order";
    public static final String VALIDATEAPI_URL ="/service-validate/only-services";
    /**
     * Versioned counterpart of VALIDATEAPI_URL. Both stay defined, so each caller picks which one
     * it uses.
     */
    public static final String VALIDATE_V2 = "/service-validate/v2/only-services";
    public static final String GET_DISPOSABLE ="/userapi/values";
    public static final String GET_PACKAGES ="/userapi/packages";
    public static final String GET_TIE_UP_SLIDER = "corporate/banner-images";
    public static final String LOCTRACKER_URL="/location-tracker";
    public static final String SUBMIT_ANNIVERSARY_AND_DOB = "userapi/dob-and-anniversary";
    public static final String GET_PRODUCTS_STATUS = "/product-image/all";
    public static final String FIND_FIRST_CHILD_COLOR = "userapi/find-firstchild-color";
    public static final String RATECARDURL="/userapi/card-values/";
    public static final String COUPONCODE="/userapi/couponCode";
    public static final String PRIMETIME="/userapi/primetime";
    public static final String GET_APPOINTMENT="/userapi/myappointments";
    public static final String GET_APPOINTMENT_DETAILS="/userapi/myappointments/details";
    public static final String DOWNLOAD_FRANCHISE_BROCHURE="/userapi/download/franchise-voucher";


    public static final String SERVICE_PRODUCT_REPLACE="product-replace";
    public static final String GET_REPLACEMENT_PRODUCTS="/product-sell-to-customer/product-replace";
    public static final String SELECTEDVALIDATE_CHECK="/service-validate/services-with-product";

    public static final String RESCHEDULE="/userapi/order/reschedule";
    public static final String RESCHEDULE_STATUS_CHECK="/userapi/order/check-reschedule-status";

    /*Eligibility Controller*/
    public static final String ELIGIBILITY_CONTROLLER="eligible/address/validate";

    /**
     * Slot and calendar paths come in pairs, a plain one and a for-reschedule-order one. The
     * calendar pair has no leading slash, while the slot pair does.
     */
    public static final String GET_SLOTS="/v1/slots";
    public static final String GET_CALENDAR_DATES="v1/calendar";

    public static final String GET_SLOTS_FOR_RESCHEDULE="/v1/slots/for-reschedule-order";
    public static final String GET_CALENDAR_DATES_FOR_RESCHEDULE="v1/calendar/for-reschedule-order";


    public static final String BANNER_URL="/userapi/banner/all";
    public static final String FEEDBACK="/userapi/feedback";
    public static final String GET_PRODUCTS ="/product-sell-to-customer/products";
    public static final String GET_PRODUCTS_CATEGORIES ="/product-sell-to-customer/categories";
    public static final String GET_PRODUCTS_SUB_CATEGORIES ="/product-sell-to-customer/sub-categories";
    public static final String GET_PRODUCTS_HISTORY="/product-sell-to-customer/my-order";
    public static final String TERMSCONDITION_URL="/userapi/download/team-and-conditions";
    public static final String FAQ_URL ="/userapi/download/faq";
    public static final String PRIVACYPOLICY_URL="/userapi/download/privacy-and-policy";
    public static final String CITY="/userapi/cities";
    public static final String STATE="/userapi/states";
    public static final String LOGIN="/userapi/login";
    public static final String UPLOAD_CALL_US_CLICK = "call-us-details";
    public static final String CHECK_CALL_US_VISIBILITY = "call-us";
    public static final String RESEND_MOBILEOTP_API="/userapi/resendOTP";
    public static final String FACEBOOK_LOGIN="/userapi/facebook/login";
    public static final String VERIFY_OTP="/userapi/otp/verification";
    public static final String GET_ADDRESSES="/userapi/address/all";
    public static final String REDEEMWALLET="/userapi/redeem-wallet";
    /**
     * Device keys are names under which device details are sent, not paths.
     */
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_MANUFACTURER = "deviceManufacturer";
    public static final String DEVICE_MODEL = "handsetModel";

    /*Tracking Service*/
    public static final String GET_TOKEN="track-event/token";
    /**
     * GET_PROFILE_PIC, DELETE_PROFILE_PIC and UPLOAD_PROFILE_PIC share the /profile prefix, while
     * UPDATE_PROFILE lives under /userapi.
     */
    public static final String GET_PROFILE_PIC=
            "/profile/fetch";
    public static final String DELETE_PROFILE_PIC=
            "/profile/delete";
    public static final  String UPDATE_PROFILE=
            "/userapi/update";

    public static final  String DEEP_LINK_SERVICE=
            "/service";

    public static final String UPLOAD_PROFILE_PIC =

            "/profile/upload";

    /**
     * The best-services group mixes forms: services has a leading slash, while categories and
     * subcategories do not.
     */
    public static final String GET_BEST_SERVICES =
            "/best-services/services";
    public static final String GET_BEST_SERVICES_CATEGORY =
            "best-services/categories";

    public static final String GET_BEST_SERVICES_SUBCATEGORIES=
            "best-services/subcategories";
    public static final String GET_LAST_ORDER_STATUS=
            "order/is-feedback-remaining";
    public static final String GET_REASONS_FOR_APPOINTMENT_CANCELLATION=
            "order/cancel-reasons";
    public static final String CANCEL_APPOINTMENT=
            "order/cancel";
    /**
     * Address operations share the /userapi/address prefix; GET_ADDRESSES above uses the same
     * prefix with all.
     */
    public static final String SET_ADDRESS_AS_DEFAULT=
            "/userapi/address/default";
    public static final String UPDATE_ADDRESS=
            "/userapi/address/update";
    public static final String ADD_ADDRESS=
            "/userapi/address/add";
    public static final String VALIDATE_ADDRESS=
            "/userapi/address/validate";
    public static final String SELLER_ADDRESS_DELETE=
            "/userapi/address/delete";
    public static final String SHARE_LOCATION_WITH_BEAUTICIAN=
            "order/share-current-loaction-for-order";

    public static final String GET_CONVENIENCE_INFO=
            "order/convenience-fee-break-up";
    public static final String GET_FILTER_CATEGORIES=
            "/services/filter";
    public static final String SUBMIT_FILTER=
            "/services/filter/data";


    /**
     * GET_ORDER_TRACKS and SEARCH_SERVICE are paths, while IN_SHIP between them is a code kept as
     * a string.
     */
    public static final String GET_ORDER_TRACKS =  "order-tracker";
    public static final String IN_SHIP =  "2";
    public static final String SEARCH_SERVICE =  "services/search";

    public static final  String GET_ORDER_SUMMARY =
            "/order/summary";

    public static final  String GET_PRODUCT_ORDER_SUMMARY =
            "/product-sell-to-customer/order-summary";

    public static final String CORPORATE_TIE_UP =  "corporate";
    public static final String SUBMIT_FRANCHISE =  "franchise";


    public static final String LOG_EVENT="track-event/save";


    //others Constants
    public static final String INSTALL_REPORTINGURL_SUFFIX="/userapi/install-source";
    public static final String GET_BLOG="";


    /**
     * Request field keys for network, locale and device details, sent under these exact names.
     */
    public static final String CELL_ID = "cellId";
    public static final String LAC = "lac";
    public static final String LOCALE = "locale";
    public static final String TIMEZONE = "timeZone";
    public static final String MNC = "mnc";
    public static final String MCC = "mcc";
    public static final String DEVICE_OS = "deviceOS";

    /**
     * Same key string as DEVICE_OS, so either constant produces the same request field.
     */
    public static final String MOBILE_OS="deviceOS";

    public static final String MOBILE_APP_VERSION="appVersion";

    public static final String IMEI = "imei";
    public static final String IP = "ip";

    public static final String LONGITUDE="longitude";
    public static final String LATITUDE="latitude";

    /**
     * NEW_ORDER, like IN_SHIP, is a numeric code held as a String, so comparisons with it need
     * string equality rather than int comparison.
     */
    public static final String NEW_ORDER =  "1";

    /**
     * Held as the string 404 rather than an int, so it can only match string values.
     */
    public static final String NO_CONNECTION =  "404";


    public static final String SOURCE_APP_LIST = "user-sources";
    /**
     * FCM_API carries a leading slash, while most neighbouring paths in this block do not.
     */
    public static final String FCM_API = "/userapi/fcm";
    public static final String CHANGE_EMAIL_MOBILE =  "seller/update/credential";
    public static final String GET_NOTIFICATIONS =  "notifications";
    public static final String GET_THANK_YOU_IMAGE =  "order/thank-you-image";
    public static final String GET_REWARDS =  "rewards";
    public static final String GET_FOOTER_BANNERS =  "footer/banners";
    public static final String GET_THANK_YOU_BANNERS =  "thank-you/banners";
    public static final String GET_REVIEWS =  "customer-reviews";
    public static final String CANCEL_PRODUCTS_ORDER =  "/product-sell-to-customer/cancel";
    public static final String FORGOT_PASS_OTP_VERIFY =  "/seller/forgot/password/otp/verify";
    public static final String TRANSPORTATION_DIALOG_SUBMIT_NO =  "/click-cancel-on-transpotation-dailog";
    /**
     * Checksum generation and validation are paired paths under /userapi/checksum.
     */
    public static final String CHECKSUM_GENERATE="/userapi/checksum/generate";
    public static final String CHECKSUM_VALIDATE="/userapi/checksum/validate";
    /**
     * Contest endpoints share the contest prefix and have no leading slash.
     */
    public static final String PARTICIPANT_API = "contest/participants";
    public static final String PROCEDURE_API = "contest/procedure";
    public static final String WINNER_API = "contest/winners";
    /**
     * Unlike the userapi paths, this one sits under the seller prefix, as do CHANGE_EMAIL_MOBILE
     * and FORGOT_PASS_OTP_VERIFY above.
     */
    public static final String DISTRICT = "/seller/location/districts";

}
