/*
 * Runs the home screen: it settles on an address, asks the server whether that place is served,
 * and fills the screen with categories, banners, services, reviews and footer banners for the hub
 * that comes back. The address comes from the user's default saved address, from a GPS fix that is
 * reverse-geocoded, or from another screen's result, and each path ends in
 * setCurrentLocationAndCallEligibility, whose answer reaches CallBacks.onEligibility and then
 * getAllCategories. Most results end in manageVisibilities, which recomputes every section from
 * adapter contents and the unavailable panel, and in syncCart. Shared state lives in
 * PreferenceHandler keys, the static isRefresh flag that onStart consumes, and mHubId.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.facebook.applinks.AppLinkData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.analytics.TrackerDorleLor;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.api.CheckInternetConnection;
import dorlelor.app.com.yesmadamservices.core.api.VolleyResponse;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.api.WebActivity;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivity;
import dorlelor.app.com.yesmadamservices.core.utitlity.CheckNetworkConnection;
import dorlelor.app.com.yesmadamservices.core.utitlity.Constants;
import dorlelor.app.com.yesmadamservices.core.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.core.utitlity.GeoCodeUtils;
import dorlelor.app.com.yesmadamservices.core.utitlity.LocationHelper;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.core.utitlity.ShareUtility;
import dorlelor.app.com.yesmadamservices.core.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.module.address.Address;
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository;
import dorlelor.app.com.yesmadamservices.module.cart.CartsActivity;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.banners.BannersAdapter;
import dorlelor.app.com.yesmadamservices.module.home.bestservices.BestServicesFragment;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersAdapter;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.home.products.ProductsStatusApi;
import dorlelor.app.com.yesmadamservices.module.home.review.Review;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository;
import dorlelor.app.com.yesmadamservices.module.product.history.ProductsHistoryActivity;
import dorlelor.app.com.yesmadamservices.module.product.products.ProductsActivity;
import dorlelor.app.com.yesmadamservices.module.profile.ProfileActivity;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.service.model.BlogApiModel;
import dorlelor.app.com.yesmadamservices.service.model.GeoCodedAddress;
import dorlelor.app.com.yesmadamservices.service.model.MyAddress;
import dorlelor.app.com.yesmadamservices.service.model.OrderFeedbackApiModel;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.App;
import dorlelor.app.com.yesmadamservices.storage.User;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.views.activity.AddNewAddressActivity;
import dorlelor.app.com.yesmadamservices.views.activity.BeautyCoinsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.BlogActivity;
import dorlelor.app.com.yesmadamservices.views.activity.CashKaroActivity;
import dorlelor.app.com.yesmadamservices.views.activity.FaqActivity;
import dorlelor.app.com.yesmadamservices.views.activity.FranchiseActivity;
import dorlelor.app.com.yesmadamservices.views.activity.LoginActivity;
import dorlelor.app.com.yesmadamservices.views.activity.MyAddressActivity;
import dorlelor.app.com.yesmadamservices.views.activity.NotificationsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.RewardsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.SearchServiceActivity;
import dorlelor.app.com.yesmadamservices.views.activity.ServiceDetailsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.TieUpFormActivity;
import dorlelor.app.com.yesmadamservices.views.activity.VouchersActivity;
import dorlelor.app.com.yesmadamservices.views.activity.WalletActivity;
import dorlelor.app.com.yesmadamservices.views.activity.WellnessLanguageActivity;
import dorlelor.app.com.yesmadamservices.views.adapter.BestServicesAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.CategoriesAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.EndlessPagerAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.HomeBlogPostsAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.LocationAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.RecommendServicesAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.ReviewsAdapter;
import dorlelor.app.com.yesmadamservices.views.adapter.SpecialCategories;
import dorlelor.app.com.yesmadamservices.views.custom.ShakeListener;
import dorlelor.app.com.yesmadamservices.views.dialog.AppDialog;
import dorlelor.app.com.yesmadamservices.views.dialog.BaseUrlsDialog;
import dorlelor.app.com.yesmadamservices.views.dialog.OrderFeedbackDialog;
import dorlelor.app.com.yesmadamservices.views.dialog.ReferDialog;

/**
 * Implements the listener interfaces of the repositories, adapters, navigation drawer, Play
 * Services location client and the VolleyResponse API layer, so all of them report back to this
 * one activity. onApiResult tells responses apart by API path, and onClick tells views apart by
 * identity.
 */
public class HomeActivity extends BaseActivity
        implements BestServicesFragment.Callback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, NavigationView.OnNavigationItemSelectedListener,
        VolleyResponse, View.OnClickListener,
        NotificationRepository.Callback,
        HomeBlogPostsAdapter.Callback, FooterBannersAdapter.Callback {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * it is public and static, so other classes can read it.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Global switch read in updateLocation: a GPS fix is written into the lat, lng, location and
     * landmark preferences and geocoded further only while it is true. onCreate sets it back to
     * true for each new instance.
     */
    public static boolean continueSavingLocation = true;
    /**
     * Request codes for startActivityForResult and startResolutionForResult. onActivityResult
     * switches on them and then forwards every result to locationHelper as well, so they must stay
     * distinct from one another.
     */
    private static final int REQUEST_RESOLUTION_REQUIRED = 5;
    private static final int REQUEST_SELECT_ADDRESS = 3;
    private static final int REQUEST_SELECT_ADDRESS_FROM_MAP = 4;
    private static final int REQUEST_UPDATE_ADDRESS = 11;
    private static final int REQUEST_LOGIN_FOR_REFER = 20;
    /**
     * Fragment tag under which BestServicesFragment is committed in getAllCategories and looked up
     * again in syncCart and setBestServicesVisibility.
     */
    private static final String TAG_BEST_SERVICES = "BEST_SERVICES";

    private static final long ANIM_VIEWPAGER_DELAY = 5000;
    private static final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;

    /**
     * Static, so it outlives this instance. onCreate, the update-address result and the update
     * dialog's button set it; onStart clears it and then runs processAddress once.
     */
    private static boolean isRefresh;

    /**
     * Seller id read from the sellerId preference in onCreate and again on each onResume. An empty
     * value makes processAddress take the GPS path instead of fetching a default address.
     */
    public String mUserId;
    public View vContainerCategories;
    public View vContainerBestServicesHome;
    /**
     * Index of the next slideshow image. AnimateandSlideShow and the swipe handler both advance it
     * and wrap it back to 0 after the last image.
     */
    public int currentImageIndex = 0;
    boolean stopSliding = false;
    private OrderFeedbackDialog mFeedbackDialog;
    private DrawerLayout drawer;
    private View headerView;
    private TextView currentLocation;
    private LinearLayout layDots;
    private View provideLocationOnlyAtTextView;
    private RecyclerView locationList;
    private GoogleApiClient mGoogleApiClient;
    /**
     * True for two seconds after the first back press; a second press inside that window lets the
     * activity close.
     */
    private Boolean doubleBackToExitPressedOnce = false;
    private NavigationView navigationView;
    /**
     * Set to Current Location by setUpGoogleApiClient. onConnected reverse-geocodes the last known
     * location only when it holds that text.
     */
    private String selectedFromList = "";
    private ViewFlipper ivGallery;
    private String catID = "";
    private float lastX;
    private String message;
    private LocationHelper locationHelper;
    private boolean locationNotFound = true;
    /**
     * Display text that updateLocation builds from the sub-locality and locality, later replaced
     * by the formatted address that GeoCodeUtils returns.
     */
    private String addressFromCurrentLocation = "";
    private View currentLocationLayout;
    private String[] IMAGE_IDS;
    private Runnable animateViewPager;
    /**
     * Created along with the activity and therefore bound to the main thread's looper;
     * onNewNotification posts through it.
     */
    private Handler handler = new Handler();
    private TextView vAddressLine2;
    /**
     * Snapshot of the isMobileDone preference, taken once in onCreate. When coordinates are
     * missing, setCurrentLocationAndCallEligibility uses it to choose between a toast and the
     * update-address dialog.
     */
    private boolean isLoggedIn;
    private String categoryName;
    private View selectedView;
    private TextView vSearch;
    private TextView vChangeLocation;
    private ImageView vNotification;
    private TextView vNotificationCount;
    private View vCartContainer;
    private View vBuyProductsContainer;
    private AppCompatImageView vBuyProducts;
    private View vBeautyCoinsContainer;
    private TextView vCartItemCount;
    private View vBottomCartContainer;
    private View vBottomCartClose;
    private TextView vBottomCartItemCount;
    private TextView vBottomCartView;
    private RecyclerView vBanners;
    private RecyclerView vRecyclerCategories;
    private RecyclerView vRecyclerSpecialCategories;
    private EndlessPagerAdapter endlessPagerAdapter;
    private List<Banner> banners;
    /**
     * Backing list filled by onFetchCategories. It is created in onCreate after initCategories has
     * run, so the first layout pass sees null and gets two columns.
     */
    private List<Category> categories;
    private SpecialCategories mSpecialCategoriesAdapter;
    private BannersAdapter bannersAdapter;
    private CategoriesAdapter categoriesAdapter;
    private RecommendServicesAdapter recommendServicesAdapter;
    /**
     * Set by any touch or scroll of the main scroll view and cleared in onResume.
     */
    private boolean mContentScrolled;
    private View vContainerRecommendedServices;
    private View vContainerReviews;
    private ReviewsAdapter reviewsAdapter;
    /**
     * One dialog reused for eligibility failure messages. onFetchCategories dismisses it while it
     * still shows the out-of-service text, so a later success removes the old warning.
     */
    private AppDialog mAppDialog;
    private ShakeListener mShakeListener;
    private BaseUrlsDialog baseUrlsDialog;
    private AppDialog addressChangeDialog;
    private RecyclerView vFooterBanners;
    private FooterBannersAdapter footerBannersAdapter;
    private Location mLastLocation;
    private Animation mCartItemAnim;
    /**
     * Category whose cart the cart bar shows. syncCart takes it from the first recommended or best
     * service; null or empty hides the bar, and cart clicks then do nothing.
     */
    private String mCategoryIdForCart;
    /**
     * Rating from the last submitted feedback. It is kept until the feedback API answers, so that
     * a rating of 4 or more can then open the refer dialog.
     */
    private float feedbackRating;
    private View vViewAllMostViewedBlogPost;
    private View vViewAllRecentBlogPost;
    private HomeBlogPostsAdapter mMostViewedBlogPostsAdapter;
    private HomeBlogPostsAdapter mRecentBlogPostsAdapter;
    private RecyclerView vMostViewedBlogPosts;
    private RecyclerView vRecentBlogPosts;
    private View vContainerBlog;
    private View vFooterBannersContainer;
    /**
     * Hub whose content is loaded; empty means none. getAllCategories compares against it to avoid
     * reloading the same hub, and a failed eligibility check or category fetch resets it to empty.
     */
    private String mHubId = "";
    private LocationRequest mLocationRequest;
    /**
     * Calls AnimateandSlideShow again each time an animation set ends, so the slideshow keeps
     * itself going through this listener.
     */
    final Animation.AnimationListener animationListener =
            new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    AnimateandSlideShow();
                }
            };
    /**
     * The login state as the text true or false, which is what the recommended services request
     * takes.
     */
    private String isUserLogin;
    private NestedScrollView vServiceUnavailable;
    private NestedScrollView vNestedScrollView;
    private View vDrawerIcon;
    private int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 1003;

    /**
     * Shows the image at currentImageIndex, redraws the dots, advances the index and sets a
     * translate animation whose end calls this method again. With three images the index goes 0,
     * 1, 2 and then back to 0, and the modulo keeps the lookup in range. A 3000 ms start offset
     * plus a 2000 ms duration gives about five seconds per image. An exception is swallowed; no
     * new animation is set then, so the loop stops.
     */
    private void AnimateandSlideShow() {
        try {
            if (IMAGE_IDS.length != 0) {
                ivGallery.setBackgroundDrawable(getDrawableFromBitmap(IMAGE_IDS[currentImageIndex % IMAGE_IDS.length]));
            }
            layDots.removeAllViews();
            drawDots(currentImageIndex);
            if (currentImageIndex >= IMAGE_IDS.length - 1) {
                currentImageIndex = 0;
            } else {
                currentImageIndex++;
            }
            Animation rotateimage = outToLeftAnimation();

            AnimationSet s = new AnimationSet(true);

            s.addAnimation(rotateimage);

            rotateimage.setDuration(2000);
            rotateimage.setStartOffset(3000);
            s.setAnimationListener(animationListener);

            ivGallery.setAnimation(s);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Static, so any screen can ask for a fresh address pass; the next onStart of this activity
     * reads the flag.
     */
    public static void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * Hides the category, best, recommended and review sections and shows the loader, then asks
     * AddressRepository whether the address is served. The answer comes back asynchronously
     * through a new CallBacks. manageVisibilities runs after categories are hidden, so the
     * sections that read the categories container are recomputed against the hidden state.
     */
    private void callEligibilityController(final String address, String addressId, String isLoginAddress, String landmark,
            final String userId, String lat, String lng, String placeId) {

        try {

            vContainerCategories.setVisibility(View.GONE);
            manageVisibilities();
            vContainerBestServicesHome.setVisibility(View.GONE);

            vContainerRecommendedServices.setVisibility(View.GONE);
            vContainerReviews.setVisibility(View.GONE);

            showLoader(true);

            AddressRepository.getInstance(new CallBacks()).isEligible(address, addressId,
                    landmark, lat, lng, placeId, isLoginAddress);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Clears the loader and opens an address picker: logged-in users (isMobileDone) get their
     * saved address list, and others get the map screen. Either result comes back through
     * onActivityResult and ends in an eligibility check.
     */
    private void changeLocation() {
        locationProgress(false);
        showLoader(false);

        if (PreferenceHandler.readBoolean(this, "isMobileDone", false)) {
            Intent intent = new Intent(this, MyAddressActivity.class);
            intent.putExtra("from", "home");
            startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
        } else {
            Intent intent = new Intent(this, AddNewAddressActivity.class);
            intent.putExtra("IS_SEARCH_SERVICE_ON_ADDRESS", true);
            intent.setAction("ACTION_SELECT_ADDRESS_FROM_MAP");
            startActivityForResult(intent, REQUEST_SELECT_ADDRESS_FROM_MAP);
        }
    }

    /**
     * The answer arrives in onApiResult under the same path, where it stores the flag in App and
     * shows or hides the matching drawer item.
     */
    private void checkIfCashKaroEnabled() {
        callApiByGet("/cashkro/is-cashkroenabled", "", false);
    }

    /**
     * The answer arrives in onApiResult, which stores the enabled flag and banner url in App and
     * toggles both product menu items.
     */
    private void checkIfProductsEnabled() {
        callApiByGet("/product-image/all", "", false);
    }

    /**
     * Rebuilds the dot row with one image per slideshow entry, white at pos and light everywhere
     * else. For pos 1 out of three images the row reads light, white, light.
     */
    private void drawDots(int pos) {
        layDots.removeAllViews();

        LinearLayout horizontal = new LinearLayout(this);
        horizontal.setOrientation(LinearLayout.HORIZONTAL);

        try {
            for (int i = 0; i < IMAGE_IDS.length; i++) {
                if (i == pos) {
                    horizontal.addView(drawDotsImageView(i, R.drawable.white_dot));
                } else {
                    horizontal.addView(drawDotsImageView(i, R.drawable.light_dot));
                }
            }

            layDots.addView(horizontal);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds one dot with 25 px of padding on the left and right; its look comes only from the
     * drawable passed in.
     */
    private View drawDotsImageView(int i, int drawable) {

        ImageView img_dots = new ImageView(this);
        img_dots.setScaleType(ImageView.ScaleType.FIT_CENTER);

        img_dots.setPadding(25, 0, 25, 0);
        img_dots.setImageResource(drawable);

        return img_dots;
    }

    private void fetchContentBasedOnHubId() {
    }

    /**
     * Starts the requests that do not depend on a hub: the feedback check for logged-in users, the
     * two feature flags and the reviews. onCreate calls it once.
     */
    private void fetchGeneralContent() {
        if (isLoggedIn) {
            processLastOrderFeedback();
        }
        checkIfCashKaroEnabled();
        checkIfProductsEnabled();
        getReviews();
    }

    /**
     * Fetches banners for the current mHubId and pushes them into the adapter.
     * setBannersVisibility calls this whenever the adapter is empty, so an empty answer is simply
     * requested again on the next visibility pass.
     */
    private void getBanners() {
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFetchBanners(List<Banner> banners) {
                super.onFetchBanners(banners);
                bannersAdapter.update(banners);
            }
        }).getBanners(mHubId);
    }

    /**
     * Builds a JSON body from the shared basic params plus the referrer uuid, the REFERRAL default
     * preference as udf1, empty udf2 and udf3, and the sellerId preference as userid. It is static
     * and needs only a context, so callers outside this activity can use it.
     */
    public static JSONObject getBasicReqParams(Context context, String uuid) {

        HashMap<String, Object> reqParams = ApiHelper.getBasicParams(context);
        reqParams.put("referrer", uuid);
        reqParams.put("udf1",
                PreferenceManager.getDefaultSharedPreferences(context).getString("REFERRAL", ""));
        reqParams.put("udf2", "");
        reqParams.put("udf3", "");
        reqParams.put("userid", PreferenceHandler.readString(context, "sellerId", ""));
        return new JSONObject(reqParams);
    }

    /**
     * Decodes an image file into a drawable. BitmapFactory.decodeFile returns null for a missing
     * or unreadable file, and that gives a drawable with no bitmap.
     */
    private Drawable getDrawableFromBitmap(String imagePath) {

        Bitmap drawableBitmap = BitmapFactory.decodeFile(imagePath);
        return new BitmapDrawable(getResources(), drawableBitmap);
    }

    /**
     * Loads footer banners for a hub. A null or empty list hides the container; otherwise the
     * adapter is created if it is missing, filled, and manageVisibilities decides whether the
     * container shows.
     */
    private void getFooterBanners(String hubId) {
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String message) {
                super.onError(message);
                scrollToTop();
            }

            @Override
            public void onFetchFooterBanners(List<FooterBannersApi.ObjectBean> footerBanners) {
                super.onFetchFooterBanners(footerBanners);
                if (footerBanners == null || footerBanners.isEmpty()) {
                    vFooterBannersContainer.setVisibility(View.GONE);
                } else {

                    if (footerBannersAdapter == null) {
                        footerBannersAdapter = new FooterBannersAdapter(HomeActivity.this);
                        vFooterBanners.setAdapter(footerBannersAdapter);

                    }

                    footerBannersAdapter.update(footerBanners);
                    manageVisibilities();
                }
                scrollToTop();
            }
        }).getFooterBanners(hubId);
    }


    /**
     * Requests recommended services for the user, hub and login state. On success the adapter is
     * filled and the loader cleared, and the section's visibility is left to manageVisibilities;
     * on error the section is hidden.
     */
    private void getRecommendedServices() {
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String message) {
                super.onError(message);
                showLoader(false);
                vContainerRecommendedServices.setVisibility(View.GONE);
                scrollToTop();
            }

            @Override
            public void onFetchRecommendedServices(ArrayList<Service> services) {
                super.onFetchRecommendedServices(services);
                recommendServicesAdapter.update(services);
                showLoader(false);
                scrollToTop();
            }

        }).getRecommendedServices(mUserId, mHubId, isUserLogin);
    }

    /**
     * Fetches reviews. An empty list hides the section, and a non-empty one fills the adapter and
     * leaves showing it to setReviewsVisibility, which also calls this method again while the
     * adapter is empty.
     */
    private void getReviews() {
        new Repository(new Repository.Callback() {
            @Override
            public void onError(String message) {
                super.onError(message);
                vContainerReviews.setVisibility(View.GONE);
                scrollToTop();
            }

            @Override
            public void onFetchReviews(List<Review.ObjectBean> reviews) {
                super.onFetchReviews(reviews);
                if (reviews.isEmpty()) {
                    vContainerReviews.setVisibility(View.GONE);
                } else {
                    reviewsAdapter.update(reviews);
                }
                scrollToTop();
            }
        }).getReviews();
    }

    /**
     * Called on each onResume. The token in the response is stored in App and sent with every
     * location-tracker post.
     */
    private void getTrackingToken() {
        Log.error("API:: Tracking Token: track-event/token");
        callApiByGet("track-event/token", "", false);
    }

    /**
     * Fallback used when adding or defaulting a GPS-derived address fails: it opens the saved
     * address list so the user picks a default by hand.
     */
    private void goToAddresses() {

        showLoader(false);

        Intent intent = new Intent(this, MyAddressActivity.class);
        intent.putExtra("from", "home");
        startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
        Dialogs.showToast(this, "Select default address for communication");
    }

    /**
     * Toggles the start drawer. Both the toolbar toggle and the custom hamburger view use it.
     */
    private void handleDrawer() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Sends a launch link whose path contains refer to the share menu item, which opens the
     * rewards screen after the usual drawer delay. Other links and plain launches return at once.
     */
    private void handleReferIfCan(Intent intent) {
        //Check if valid share link otherwise just start the application
        Uri data = intent.getData();
        if (data == null || !data.getPath().contains("refer")) {
            return;
        }
        navigationView.setCheckedItem(R.id.nav_share);
        navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
    }

    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * The beauty coins entry starts hidden, and setBeautyCoinsVisibility keeps it hidden on every
     * pass; a click opens BeautyCoinsActivity through onClick.
     */
    private void initBeautyCoins() {
        vBeautyCoinsContainer = findViewById(R.id.beautyCoinsContainer);
        vBeautyCoinsContainer.setVisibility(View.GONE);
        vBeautyCoinsContainer.setOnClickListener(this);
    }

    private void initBestServices() {
        vContainerBestServicesHome = findViewById(R.id.container_best_services_home);
        vContainerBestServicesHome.setVisibility(View.GONE);
    }

    /**
     * Sets up both blog carousels. Every manageVisibilities pass hides the container itself.
     */
    private void initBlog() {
        vContainerBlog = findViewById(R.id.blogContainer);
        initRecentBlogPost();
        initBlogMostViewedBlogPost();
    }

    /**
     * Expects the layout to give this list a LinearLayoutManager already. The snap helper makes
     * the carousel settle on one post, and the view-all link goes through onClick to the blog
     * screen.
     */
    private void initBlogMostViewedBlogPost() {
        vMostViewedBlogPosts = findViewById(R.id.home_blog_most_viewed_posts);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) vMostViewedBlogPosts.getLayoutManager();

        snapHelper.findSnapView(layoutManager);
        snapHelper.attachToRecyclerView(vMostViewedBlogPosts);
        mMostViewedBlogPostsAdapter = new HomeBlogPostsAdapter(this);
        vMostViewedBlogPosts.setAdapter(mMostViewedBlogPostsAdapter);

        vViewAllMostViewedBlogPost = findViewById(R.id.viewAllMostViewedBlogPost);
        vViewAllMostViewedBlogPost.setOnClickListener(this);
    }

    /**
     * Creates the footer adapter up front so the visibility checks can read its item count before
     * any data arrives. The container stays hidden until setFooterBannersVisibility shows it.
     */
    private void initBottomBanners() {
        vFooterBannersContainer = findViewById(R.id.bottom_banners_container);
        vFooterBanners = findViewById(R.id.bottom_banners);
        footerBannersAdapter = new FooterBannersAdapter(this);
        vFooterBanners.setAdapter(footerBannersAdapter);
        vFooterBanners.setHasFixedSize(true);
        vFooterBannersContainer.setVisibility(View.GONE);
    }

    /**
     * The products entry starts hidden; setProductsVisibility shows it once App reports products
     * as enabled, and a click opens ProductsActivity.
     */
    private void initBuyProducts() {
        vBuyProductsContainer = findViewById(R.id.buyProductsContainer);
        vBuyProductsContainer.setVisibility(View.GONE);
        vBuyProductsContainer.setOnClickListener(this);
        vBuyProducts = findViewById(R.id.vBuyProducts);
    }

    /**
     * A category click goes through manageOnClickCategory. categories is still null here, so
     * setupCategoriesLayoutManager picks two columns until the first fetch.
     */
    private void initCategories() {
        vContainerCategories = findViewById(R.id.container_categories);
        vContainerCategories.setVisibility(View.GONE);

        vRecyclerCategories = findViewById(R.id.recyclerView);
        categoriesAdapter = new CategoriesAdapter(new CategoriesAdapter.Callback() {
            @Override
            public void onClickCategory(Category category) {
                manageOnClickCategory(category);
            }
        });

        vRecyclerCategories.setAdapter(categoriesAdapter);

        setupCategoriesLayoutManager(categories);
    }

    /**
     * Starts LocationHelper. The callbacks set in initLocationHelper either pass a fix to
     * onLocationFound or fall back to manual address entry.
     */
    private void initLocation() {
        locationHelper.begin();
    }

    /**
     * Wires LocationHelper's outcomes. GPS settings success starts updates, and a first fix stops
     * updates and goes to onLocationFound; timeouts, client errors and a required resolution send
     * the user to pick an address. If the GPS dialog fails while GPS is still off, a message
     * appears and its OK closes the activity.
     */
    private void initLocationHelper() {
        locationHelper = new LocationHelper(this, new LocationHelper.Callback() {
            @Override
            public void onException(Exception e) {

            }

            @Override
            public void onGoogleApiClientError() {
                String msg = "We could not find the locality where you are located currently. Please enter the locality manually.";
                Dialogs.showToast(HomeActivity.this, msg);
                changeLocation();
            }

            @Override
            public void onGpsDialogFailure() {
                // The settings dialog can fail while GPS is already on; in that case updates start
                // anyway.
                if (locationHelper.isGpsEnabled()) {
                    locationHelper.startLocationUpdate();

                } else {
                    String message = "Unable to locate you. Please make sure that GPS is enabled and then " +
                            "restart the app";
                    AppDialog appDialog = Utility.getAppDialog(HomeActivity.this, message)
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            });

                    appDialog.show();
                }
            }

            @Override
            public void onGpsDialogSuccess() {
                locationHelper.startLocationUpdate();
            }

            @Override
            public void onGpsSettingsSuccess(LocationSettingsResponse response) {
                locationHelper.startLocationUpdate();
            }

            @Override
            public void onLocationTimeOut() {
                String msg = "We could not find the locality where you are located currently. Please enter the locality manually.";
                Dialogs.showToast(HomeActivity.this, msg);
                changeLocation();
            }

            @Override
            public void onLocationUpdate(LocationResult locationResult) {
                // Only the first location of the batch is used. Updates stop before it is
                // processed, so later fixes cannot start a second lookup.
                if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                    locationHelper.stopLocationUpdate();
                    onLocationFound(locationResult.getLocations().get(0));
                }
            }

            @Override
            public boolean resolveGpsDialog(boolean resolutionRequired) {
                boolean handledByHelper = true;
                if (resolutionRequired) {
                    locationHelper.stopLocationUpdate();
                    String msg = "We could not find the locality where you are located currently. Please enter the locality manually.";
                    Dialogs.showToast(HomeActivity.this, msg);
                    Intent intent = new Intent(HomeActivity.this, AddNewAddressActivity.class);
                    intent.putExtra("IS_SEARCH_SERVICE_ON_ADDRESS", true);
                    intent.setAction("ACTION_SELECT_ADDRESS_FROM_MAP");
                    startActivityForResult(intent, REQUEST_SELECT_ADDRESS_FROM_MAP);
                    handledByHelper = false;
                    locationProgress(false);
                }
                return handledByHelper;
            }
        });
    }

    /**
     * Same setup as the most-viewed carousel: one post per snap, and a view-all link routed
     * through onClick.
     */
    private void initRecentBlogPost() {
        vRecentBlogPosts = findViewById(R.id.home_blog_recent_posts);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) vRecentBlogPosts.getLayoutManager();
        snapHelper.findSnapView(layoutManager);
        snapHelper.attachToRecyclerView(vRecentBlogPosts);
        mRecentBlogPostsAdapter = new HomeBlogPostsAdapter(this);
        vRecentBlogPosts.setAdapter(mRecentBlogPostsAdapter);

        vViewAllRecentBlogPost = findViewById(R.id.vViewAllRecentBlogPost);
        vViewAllRecentBlogPost.setOnClickListener(this);
    }

    /**
     * Builds the recommended carousel. Add to cart resets the service to quantity 1 with no
     * selected products before adding it, and logs the event to both trackers; remove drops it and
     * logs likewise. Opening a service passes the whole adapter list together with the tapped
     * service to the details screen.
     */
    private void initRecommendedService() {
        vContainerRecommendedServices = findViewById(R.id.container_recommended_services);
        vContainerRecommendedServices.setVisibility(View.GONE);
        RecyclerView vRecommendedServices =
                findViewById(R.id.recycler_recommended_services);
        LinearSnapHelper snapHelper;
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) vRecommendedServices.getLayoutManager();
        snapHelper = new LinearSnapHelper();
        snapHelper.findSnapView(layoutManager);
        snapHelper.attachToRecyclerView(vRecommendedServices);
        recommendServicesAdapter =
                new RecommendServicesAdapter(new RecommendServicesAdapter.Callback() {
                    @Override
                    public void onClickAddToCart(Service service) {
                        // Runs before the add so that mCategoryIdForCart reflects the services
                        // currently shown.
                        syncCart();
                        service.removeAllSelectedProductList();
                        service.setQuantity(1);
                        service.addDuplicateServiceProduct();
                        Cart.getInstance().addService(HomeActivity.this, service);

                        try {
                            JSONObject eventObj = new JSONObject();
                            eventObj.put("action", "Recommended service added to cart");
                            eventObj.put("serviceId", service.getId());
                            eventObj.put("serviceName", service.getName());
                            eventObj.put("categoryId", service.getCatId());
                            TrackerDorleLor.getInstance(HomeActivity.this).logEvent("Clicked", eventObj);
                            logEvent("Recommended Service",
                                    "Recommended service added to cart", eventObj.toString());
                        } catch (JSONException e) {
                            Log.exception(e);
                        }
                    }

                    @Override
                    public void onClickRemoveFromCart(Service service) {
                        Cart.getInstance().removeService(service);

                        try {
                            JSONObject eventObj = new JSONObject();
                            eventObj.put("action", "Recommended service removed from cart");
                            eventObj.put("serviceId", service.getId());
                            eventObj.put("serviceName", service.getName());
                            eventObj.put("categoryId", service.getCatId());
                            TrackerDorleLor.getInstance(HomeActivity.this).logEvent("Clicked", eventObj);
                            logEvent("Recommended Service",
                                    "Recommended service removed from cart", eventObj.toString());
                        } catch (JSONException e) {
                            Log.exception(e);
                        }
                    }

                    @Override
                    public void onClickService(Service service) {
                        Intent intent =
                                new Intent(HomeActivity.this, ServiceDetailsActivity.class);
                        intent.putExtra("SERVICES", recommendServicesAdapter.getServices());
                        intent.putExtra("SERVICE", service);
                        intent.putExtra("SOURCE", "Recommended Services");
                        startActivity(intent);
                    }

                    @Override
                    public void onSetRecommendedServices(List<Service> recommendedServices) {
                        manageVisibilities();
                    }

                });

        vRecommendedServices.setAdapter(recommendServicesAdapter);
    }

    /**
     * Reviews snap one at a time, and the scroll listener below tells the adapter which one to
     * highlight.
     */
    private void initReviews() {
        vContainerReviews = findViewById(R.id.container_reviews_home);
        vContainerReviews.setVisibility(View.GONE);
        RecyclerView vReviews = findViewById(R.id.recycler_view_reviews);
        LinearSnapHelper snapHelper;
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(vReviews);
        reviewsAdapter = new ReviewsAdapter();
        vReviews.setAdapter(reviewsAdapter);

        vReviews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Highlight the review that settled into view once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    // RecyclerView returns NO_POSITION (-1) when no item is fully visible, and
                    // that value is passed on unchanged.
                    int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    reviewsAdapter.setSelectedAt(pos);
                }

            }
        });


    }

    /**
     * Wires the panel shown when the address is outside the service area. One button opens the
     * dialer with the support number filled in but does not place the call; the other hands a
     * greeting and the same number to ShareUtility.
     */
    private void initServiceNotAvailable() {
        vServiceUnavailable = findViewById(R.id.serviceUnavailable);

        LinearLayout vCallUs = findViewById(R.id.container_call_us);
        LinearLayout vWhatsApp = findViewById(R.id.container_whats_app);
        vCallUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+911234567890", null));
                startActivity(callIntent);
            }
        });

        vWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = "+911234567890";
                String msg = "Hi";
                ShareUtility.shareTextToMobile(HomeActivity.this,
                        msg, number);
            }
        });

    }

    /**
     * The special categories list is created but hidden here, and every manageVisibilities pass
     * hides it again.
     */
    private void initSpecialCategories() {
        vRecyclerSpecialCategories = findViewById(R.id.recyclerSpecialCategories);
        vRecyclerSpecialCategories.setVisibility(View.GONE);
        mSpecialCategoriesAdapter = new SpecialCategories();
        vRecyclerSpecialCategories.setAdapter(mSpecialCategoriesAdapter);
    }

    /**
     * Location steps use this name, but it only toggles the shared loader.
     */
    private void locationProgress(boolean isShowProgress) {
        showLoader(isShowProgress);
    }

    private void logEvent(String category, String action, String label) {
        Analytics.trackEvent(category, action, label);
    }

    /**
     * Records a home screen view in both the in-app tracker and Analytics; it runs after each
     * successful categories load.
     */
    private void logEvents() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("screen", "Home");
            TrackerDorleLor.getInstance(HomeActivity.this).logEvent("Screen View", obj);
        } catch (Exception e) {
            Log.exception(e);
        }
        Analytics.trackScreen(getString(R.string.title_activity_dashboard));
    }

    /**
     * Clears the session through Core and opens login in a fresh task, so back cannot return to
     * this screen. isUpdateApp is passed on to the login screen unchanged.
     */
    private void logOut(boolean isUpdateApp) {
        Core.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("screen", "logout");
        intent.putExtra("IS_UPDATE_APP", isUpdateApp);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Only an address flagged as default is saved to preferences and checked for eligibility; it
     * uses empty coordinates when the address has no geocode. A null or non-default address only
     * refreshes the sections. Empty coordinates make setCurrentLocationAndCallEligibility ask for
     * an address update instead of calling the server.
     */
    private void manageDefaultAddress(Address address) {
        locationProgress(false);
        String lat = "";
        String lng = "";
        String placeId = "";
        if (address != null) {
            if (address.isIsDefault()) {
                saveDefaultAddressInPref(address);
                if (address.getGeoCode() != null) {
                    lat = address.getGeoCode().getLat();
                    lng = address.getGeoCode().getLng();
                    placeId = address.getGeoCode().getPlaceId();

                }
                setCurrentLocationAndCallEligibility(address.getAddressToDisplay(), address.getAddress(),
                        address.getAddress1(), String.valueOf(address.getId()), address.getLandmark(),
                        String.valueOf(address.getUser_id()), false, lat, lng, placeId);
            } else {
                manageVisibilities();
            }
        } else {
            manageVisibilities();
        }
    }

    /**
     * Exactly one of sign in and sign out is visible, chosen from isMobileDone on each onResume.
     */
    private void manageLoginLogoutVisibility() {
        Menu menu = navigationView.getMenu();
        menu.findItem(R.id.signoutMenu).setVisible(false);
        menu.findItem(R.id.signinMenu).setVisible(false);
        if (PreferenceHandler.readBoolean(this, "isMobileDone", false))
            menu.findItem(R.id.signoutMenu).setVisible(true);
        else
            menu.findItem(R.id.signinMenu).setVisible(true);
    }

    /**
     * Remembers the category, writes its name as selectedtab and opens the services screen for its
     * id, then logs the click. onResume clears selectedtab again.
     */
    private void manageOnClickCategory(Category category) {
        try {
            this.catID = category.getId();
            categoryName = category.getCategory();
            Analytics.trackEvent("Home Screen", "On Click", categoryName);
            PreferenceHandler.writeString(this, "selectedtab", categoryName);
            Intent intent = new Intent(this, ServicesActivity.class);
            intent.putExtra("CATID", catID);
            startActivity(intent);

            JSONObject eventObj = new JSONObject();
            eventObj.put("action", "Category");
            eventObj.put("categoryId", catID);
            eventObj.put("categoryName", categoryName);

            TrackerDorleLor.getInstance(this).logEvent("Clicked", eventObj);

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Recomputes every section in a fixed order, and the order matters. Categories are settled
     * before products, footer banners and reviews, which all read the categories container, and
     * banners are settled before products, which also read the banner list. Blog, special
     * categories and the top cart container are forced hidden, and syncCart runs last so the cart
     * bar matches the services just shown. setBannersVisibility and setReviewsVisibility fetch
     * when their adapters are empty, so a pass can also start network requests.
     */
    private void manageVisibilities() {
        setBannersVisibility();
        setBeautyCoinsVisibility();
        setCategoriesVisibility();
        setProductsVisibility();
        setBestServicesVisibility();
        setRecommendedServicesVisibility();
        setFooterBannersVisibility();
        setReviewsVisibility();
        vContainerBlog.setVisibility(View.GONE);

        vRecyclerSpecialCategories.setVisibility(View.GONE);
        vCartContainer.setVisibility(View.GONE);
        vBanners.requestFocus();

        syncCart();
    }

    /**
     * Keeps the fix, stops further updates and hands the coordinates to updateLocation for reverse
     * geocoding.
     */
    private void onLocationFound(Location location) {
        android.util.Log.i("TAG", "onLocationChanged " + location.getLatitude() + "," + location.getLongitude());
        mLastLocation = location;
        if (mLastLocation != null) {
            stopLocationUpdates();
        }
        updateLocation(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
    }

    /**
     * Slides the image one parent width to the left. AnimateandSlideShow overwrites the duration
     * set here with 2000 ms.
     */
    private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft.setDuration(10);
        outtoLeft.scaleCurrentDuration(10);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * Expects the latest version and the store url joined by a pipe. For 45|u with an installed
     * versionCode of 44, the forced update dialog opens with u; at 45 or above nothing happens. A
     * null value, a missing url part or a non-numeric version throws inside the try and is only
     * logged.
     */
    private void processAppUpdate(String appUpdate) {
        try {
            String latestVersion = "", url = "";
            int currentVersion;

            if (appUpdate != null) {
                latestVersion = appUpdate.split("\\|")[0];
                url = appUpdate.split("\\|")[1];
            }
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            if (currentVersion < Integer.parseInt(latestVersion)) {
                //open dialog
                forceUpdate(url);
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Asks for the user's default address. With none, the GPS path takes over; a found address
     * goes through manageDefaultAddress; an error appears in a dialog. Each branch clears the
     * location loader, directly or inside manageDefaultAddress.
     */
    private void processDefaultAddress() {
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onAddressNotFound() {
                super.onAddressNotFound();
                // With no default address the GPS path starts, and manageVisibilities settles the
                // sections in the meantime.
                locationProgress(false);
                updateLocationFromGps();
                manageVisibilities();
            }

            @Override
            public void onDefaultAddress(Address address) {
                super.onDefaultAddress(address);
                manageDefaultAddress(address);
            }

            @Override
            public void onError(String message) {
                locationProgress(false);
                Utility.getAppDialog(HomeActivity.this, message).show();
                manageVisibilities();
            }
        }).getDefaultAddress();
    }

    /**
     * The path and the user id are passed separately. onApiResult handles the answer under
     * order/is-feedback-remaining and opens the feedback dialog only when feedback is still owed.
     */
    private void processLastOrderFeedback() {
        callApiByGet("order/is-feedback-remaining", "/" + mUserId, false);
    }

    /**
     * Logged-in users share the referral text stored in preferences through the system chooser;
     * the text 0 is sent when none is stored. Others go to login, and a successful login returns
     * as REQUEST_LOGIN_FOR_REFER and reopens the refer dialog.
     */
    private void refer(String category, String action, String label) {
        Analytics.trackEvent(category, action, label);
        if (PreferenceHandler.readBoolean(HomeActivity.this, "isMobileDone", false)) {
            String referralCode = PreferenceHandler.readString(HomeActivity.this, "REFERRAL_URL_WHATSAPP", "0");

            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            //Set the MIME type
            shareIntent.setType("text/plain");
            //Add the Subject
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "dorlelor");

            //Add the body
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, referralCode);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            intent.putExtra("screen", "appointment");
            startActivityForResult(intent, REQUEST_LOGIN_FOR_REFER);
        }
    }

    /**
     * Copies the default address into the preference keys the rest of the app reads, writing empty
     * coordinates and place id when the address has no geocode. location and address both get the
     * display text, and isSavedAddress is set to true.
     */
    private void saveDefaultAddressInPref(Address address) {
        String lat;
        String lng;
        String placeId;
        if (address.getGeoCode() != null) {
            lat = address.getGeoCode().getLat();
            lng = address.getGeoCode().getLng();
            placeId = address.getGeoCode().getPlaceId();
        } else {
            lat = "";
            lng = "";
            placeId = "";
        }

        PreferenceHandler.writeString(this, "lat", lat);
        PreferenceHandler.writeString(this, "lng", lng);
        PreferenceHandler.writeString(HomeActivity.this, "PLACE_ID", placeId);
        PreferenceHandler.writeString(this, "location", address.getAddressToDisplay());
        PreferenceHandler.writeBoolean(this, "isSavedAddress", true);
        PreferenceHandler.writeString(this, "landmark", address.getLandmark());
        PreferenceHandler.writeString(this, "address", address.getAddressToDisplay());
        PreferenceHandler.writeString(this, "addressId", String.valueOf(address.getId()));
    }

    /**
     * Marks the newly added address as default. The repository's answer goes through
     * manageDefaultAddress, which starts the eligibility check; a failure sends the user to the
     * address list.
     */
    private void setAddressAsDefault(String id) {
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onDefaultAddress(Address address) {
                super.onDefaultAddress(address);
                manageDefaultAddress(address);
            }

            @Override
            public void onError(String message) {
                showLoader(false);
                goToAddresses();
            }
        }).setDefault(id);
    }

    /**
     * An empty adapter both hides the list and starts another fetch, so banners are requested on
     * every pass until some arrive.
     */
    private void setBannersVisibility() {
        if (bannersAdapter.getItemCount() > 0)
            vBanners.setVisibility(View.VISIBLE);
        else {
            vBanners.setVisibility(View.GONE);
            getBanners();
        }
    }

    /**
     * The amount row is hidden for guests, and the coins container is hidden for everyone.
     */
    private void setBeautyCoinsVisibility() {
        if (!User.getInstance().isLoggedIn()) {
            findViewById(R.id.vBeautyAmountContainer).setVisibility(View.GONE);
        }
        vBeautyCoinsContainer.setVisibility(View.GONE);
    }

    /**
     * The fragment exists only after getAllCategories commits it. Before that the lookup gives
     * null, the exception is swallowed, and the container keeps its current visibility.
     * bestServicesFound is a static flag read from Repository.
     */
    private void setBestServicesVisibility() {
        if (vServiceUnavailable.getVisibility() == View.VISIBLE || !Repository.bestServicesFound) {
            vContainerBestServicesHome.setVisibility(View.GONE);
        }
        else {

            try {
                BestServicesFragment bestServices = (BestServicesFragment) getSupportFragmentManager().findFragmentByTag(TAG_BEST_SERVICES);
                if (bestServices.getServicesAdapter().getItemCount() > 0) {
                    vContainerBestServicesHome.setVisibility(View.VISIBLE);
                } else {
                    vContainerBestServicesHome.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * An empty list makes the container INVISIBLE rather than GONE, so it keeps its space. The
     * other checks treat only VISIBLE as a served area.
     */
    private void setCategoriesVisibility() {
        if (vServiceUnavailable.getVisibility() == View.VISIBLE)
            vContainerCategories.setVisibility(View.GONE);
        else {
            if (categoriesAdapter != null && categoriesAdapter.getItemCount() > 0) {
                vContainerCategories.setVisibility(View.VISIBLE);
            } else {
                vContainerCategories.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Footer banners show only when the adapter has items and either the area is unserved or
     * categories are visible.
     */
    private void setFooterBannersVisibility() {
        if ((vServiceUnavailable.getVisibility() == View.VISIBLE) || (vContainerCategories.getVisibility() == View.VISIBLE)) {
            if (footerBannersAdapter.getItemCount() > 0) {
                vFooterBannersContainer.setVisibility(View.VISIBLE);
            }
            else {
                vFooterBannersContainer.setVisibility(View.GONE);
            }
        }
        else {
            vFooterBannersContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the list of served places that comes with a failed eligibility check; the caption
     * above it shows only when the list has entries.
     */
    private void setLocationList(ArrayList<String> list) {
        locationList.setLayoutManager(new LinearLayoutManager(this));
        provideLocationOnlyAtTextView.setVisibility((list.size() > 0) ? View.VISIBLE : View.GONE);
        locationList.setAdapter(new LocationAdapter(this, list));
    }

    /**
     * With products enabled, the banner image loads and the container shows once the unavailable
     * panel, the categories or the banners are visible; otherwise it is INVISIBLE and keeps its
     * space while content loads. With products disabled it is GONE.
     */
    private void setProductsVisibility() {
        if (App.getInstance().isProductsEnabled()) {

            Utility.setImage(App.getInstance().getProductsBannerUrl(),
                    R.drawable.placeholder_1, vBuyProducts);

            if ((vServiceUnavailable.getVisibility() == View.VISIBLE) || (vContainerCategories.getVisibility() == View.VISIBLE) || (vBanners.getVisibility() == View.VISIBLE)) {
                vBuyProductsContainer.setVisibility(View.VISIBLE);
            }
            else {
                vBuyProductsContainer.setVisibility(View.INVISIBLE);
            }

        } else {
            vBuyProductsContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Hidden when the area is unserved or Repository reports no recommended services; otherwise
     * shown only when the adapter has items.
     */
    private void setRecommendedServicesVisibility() {
        if (vServiceUnavailable.getVisibility() == View.VISIBLE || !Repository.recommendedServicesFound) {
            vContainerRecommendedServices.setVisibility(View.GONE);
        }
        else {
            if (recommendServicesAdapter.getItemCount() > 0)
                vContainerRecommendedServices.setVisibility(View.VISIBLE);
            else
                vContainerRecommendedServices.setVisibility(View.GONE);
        }
    }

    /**
     * Besides setting visibility, an empty adapter starts getReviews again each time this branch
     * runs.
     */
    private void setReviewsVisibility() {
        if ((vServiceUnavailable.getVisibility() == View.VISIBLE) || (vContainerCategories.getVisibility() == View.VISIBLE)) {
            if (reviewsAdapter.getItemCount() > 0) {
                vContainerReviews.setVisibility(View.VISIBLE);
            }
            else {
                vContainerReviews.setVisibility(View.GONE);
            }

            if (reviewsAdapter != null && reviewsAdapter.getItemCount() <= 0) {
                getReviews();
            }
        }
        else {
            vContainerReviews.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the grid manager from the layout. More than four categories give three columns and
     * anything else gives two: 5 categories fill three columns over two rows, while 4, or null,
     * give two columns.
     */
    private void setupCategoriesLayoutManager(List<Category> categories) {
        GridLayoutManager layoutManager = (GridLayoutManager) vRecyclerCategories.getLayoutManager();
        if (categories != null && categories.size() > 4)
            layoutManager.setSpanCount(3);
        else
            layoutManager.setSpanCount(2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        vRecyclerCategories.setLayoutManager(layoutManager);
    }

    /**
     * Warns before a move to a different hub while the cart holds items. The single dialog is
     * created once and reused, cannot be cancelled, and its OK empties the cart and refreshes the
     * cart bar. It is shown only if it is not already up, so repeated hub changes do not stack
     * dialogs.
     */
    private void showAddressChangedPopup() {
        if (addressChangeDialog == null)
            addressChangeDialog = Utility.getAppDialog(getContext(), "It may clear your cart depending on the services available at your location");
        addressChangeDialog.setMessage(("It may clear your cart depending on the services available at your location"));
        addressChangeDialog.setCancelable(false);
        addressChangeDialog.setCallback(new AppDialog.Callback() {
            @Override
            public void onClickOk() {
                super.onClickOk();
                Cart.clearAll();
                syncCart();
            }
        });
        if (!addressChangeDialog.isShowing())
            addressChangeDialog.show();
    }

    /**
     * Checks the device location settings against mLocationRequest. If a resolution is needed, the
     * system dialog opens and its result returns as REQUEST_RESOLUTION_REQUIRED. On success with a
     * location permission the last known location is stored, and when settings cannot be changed
     * nothing happens. Nothing runs before setUpGoogleApiClient has built the request.
     */
    private void showDialogIfLocationDisabled() {
        if (mLocationRequest != null) {
            LocationSettingsRequest.Builder builder =
                    new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).
                            setAlwaysShow(true);
            PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi
                    .checkLocationSettings(mGoogleApiClient, builder.build());

            pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();
                    final LocationSettingsStates locationSettingsStates =
                            locationSettingsResult.getLocationSettingsStates();

                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(HomeActivity.this,
                                        REQUEST_RESOLUTION_REQUIRED);
                                android.util.Log.i("TAG", "RESOLUTION_REQUIRED");
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                        case LocationSettingsStatusCodes.SUCCESS:
                            // Returns only when both fine and coarse permission are missing;
                            // either one is enough to read the last location.
                            if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            mLastLocation = LocationServices.FusedLocationApi
                                    .getLastLocation(mGoogleApiClient);
                            break;
                    }
                }
            });
        }
    }

    /**
     * One feedback dialog is created on first use and reused; each call updates its order id and
     * message and clears the prefilled text. On submit, the ratings, comment and suggestion are
     * posted to /userapi/feedback, and feedbackRating is kept for the response handler.
     */
    private void showOrderFeedbackDialog(final int orderId, String message) {
        if (mFeedbackDialog == null) {
            mFeedbackDialog = new OrderFeedbackDialog(this, orderId, message, null, true);
            mFeedbackDialog.setCallback(new OrderFeedbackDialog.Callback() {
                @Override
                public void onSubmit(float rating, float stars, String comment, String suggestion) {
                    super.onSubmit(rating, stars, comment, suggestion);
                    feedbackRating = rating;
                    String TAG_FEEDBACK = "/userapi/feedback";
                    HashMap<String, Object> reqParams = ApiHelper.getBasicParams(HomeActivity.this);
                    reqParams.put("user_id", mUserId);
                    reqParams.put("order_id", orderId);
                    reqParams.put("rating", rating);
                    reqParams.put("hygiene_rating", stars);
                    reqParams.put("comment", comment);
                    reqParams.put("suggestion", suggestion);
                    callApiByPost(TAG_FEEDBACK, reqParams, false);
                }
            });
        }

        mFeedbackDialog.setOrderId(orderId);
        mFeedbackDialog.setMessage(message);
        mFeedbackDialog.setPreFilledText(null);
        if (!mFeedbackDialog.isShowing()) {
            mFeedbackDialog.show();
        }
    }

    /**
     * A null context returns at once. The dialog's refer button shares the referral text, and when
     * login is required it opens login with REQUEST_LOGIN_FOR_REFER, so the dialog comes back
     * after login.
     */
    private void showReferDialog(final Context context) {
        if (context == null) {
            return;
        }

        ReferDialog referDialog = new ReferDialog(this, new ReferDialog.Callback() {
            @Override
            public void onClickRefer() {
                refer("Refer Dialog", "on click", "Refer button");
            }

            @Override
            public void onLoginRequired() {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("screen", "appointment");
                startActivityForResult(intent, REQUEST_LOGIN_FOR_REFER);
            }

            @Override
            public void onShowReferDialog() {
                Analytics.trackEvent("Refer Dialog", "On Create", "");
            }
        });
        referDialog.show();
    }

    private void stopLocationUpdates() {
        locationHelper.stopLocationUpdate();
    }

    /**
     * Reverse-geocodes a fix on the device and builds the display text as sub-locality, locality
     * (A, B, or only B when there is no sub-locality). While continueSavingLocation is true, it
     * saves the values to preferences and sends them to GeoCodeUtils. That second geocode
     * overwrites the preferences with the formatted address and place id. It then checks
     * eligibility directly for guests, or adds the address on the server and makes it default for
     * logged-in users. It always returns an empty string.
     */
    private String updateLocation(LatLng latLng) {
        if (latLng != null) {
            locationProgress(false);
            showLoader(true);

            locationNotFound = false;
            Geocoder gcd = new Geocoder(this, Locale.getDefault());
            List<android.location.Address> addresses = new ArrayList<>();
            try {
                // Geocoder.getFromLocation blocks while it resolves and throws IOException when
                // the service cannot be reached; that case is only logged, and no eligibility
                // check starts.
                addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 1);
                String subLocality = "";
                String locality = "";
                String postalCode = "";
                String state = "";
                String landmark = "";

                addressFromCurrentLocation = "";
                if (addresses != null) {
                    if (addresses.size() > 0) {
                        android.location.Address currentCity = addresses.get(0);
                        if (currentCity != null) {
                            if (currentCity.getSubLocality() != null) {
                                subLocality = currentCity.getSubLocality();
                                addressFromCurrentLocation += subLocality + ", ";
                            }
                            if (currentCity.getLocality() != null) {
                                locality = currentCity.getLocality();
                                addressFromCurrentLocation += locality;
                            }

                            if (currentCity.getAdminArea() != null) {
                                state = currentCity.getAdminArea();
                            }

                            if (currentCity.getPostalCode() != null) {
                                postalCode = currentCity.getPostalCode();
                            }
                            if (currentCity.getFeatureName() != null) {
                                landmark = currentCity.getFeatureName() + "," + currentCity.getSubLocality() + "," + state;
                            }

                        }

                        // Only the first result is read. With continueSavingLocation false nothing
                        // is saved, but the tracker post below still runs with the values already
                        // stored.
                        if (continueSavingLocation) {
                            PreferenceHandler.writeString(this, "lat", String.valueOf(latLng.latitude));
                            PreferenceHandler.writeString(this, "lng", String.valueOf(latLng.longitude));
                            PreferenceHandler.writeString(this, "location", addressFromCurrentLocation);

                            PreferenceHandler.writeString(this, "loc_city", locality);
                            PreferenceHandler.writeString(this, "loc_state", state);
                            PreferenceHandler.writeString(this, "postalcode", postalCode);
                            PreferenceHandler.writeString(this, "landmark", landmark);

                            String latitude = PreferenceHandler.readString(this, "lat", "");
                            String longitude = PreferenceHandler.readString(this, "lng", "");

                            // The coordinates are read back from the preferences just written, so
                            // the geocode request uses their stored text form.
                            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {

                                GeoCodeUtils.getInstance(this, new GeoCodeUtils.Callback() {
                                    @Override
                                    public void onGeoCode(GeoCodedAddress geoCodedAddress) {
                                        try {
                                            // Only the first geocoding result is used. An empty
                                            // result list throws here and is caught below, which
                                            // clears the loader.
                                            final GeoCodedAddress.ResultsBean result = geoCodedAddress.getResults().get(0);

                                            String lat = result.getGeometry().getLocation().getLat() + "";
                                            String lng = result.getGeometry().getLocation().getLng() + "";
                                            String address = result.getFormatted_address() + "";
                                            String placeId = result.getPlace_id() + "";
                                            String city = "";
                                            String state = "";
                                            String pin = "";

                                            addressFromCurrentLocation = address;

                                            PreferenceHandler.writeString(HomeActivity.this, "lat", lat);
                                            PreferenceHandler.writeString(HomeActivity.this, "lng", lng);
                                            PreferenceHandler.writeString(HomeActivity.this, "location", address);
                                            PreferenceHandler.writeString(HomeActivity.this, "landmark", address);
                                            PreferenceHandler.writeString(HomeActivity.this, "PLACE_ID", placeId);

                                            List<GeoCodedAddress.ResultsBean.AddressComponentsBean> components = result.getAddress_components();
                                            // Walks the address components: locality gives the
                                            // city, administrative_area_level_1 the state, and
                                            // postal_code the pin. A component carrying several of
                                            // these types counts only for the first one matched.
                                            for (GeoCodedAddress.ResultsBean.AddressComponentsBean component : components) {
                                                List<String> types = component.getTypes();
                                                if (types.contains("locality")) {
                                                    city = component.getLong_name();

                                                } else if (types.contains("administrative_area_level_1")) {
                                                    state = component.getLong_name();

                                                } else if (types.contains("postal_code")) {
                                                    pin = component.getLong_name();

                                                }
                                            }

                                            PreferenceHandler.writeString(getContext(), "loc_city", city);
                                            PreferenceHandler.writeString(getContext(), "loc_state", state);
                                            PreferenceHandler.writeString(getContext(), "postalcode", pin);

                                            // The same values are also written under city, state
                                            // and pincode, which the address-search branch of
                                            // onActivityResult reads back.
                                            PreferenceHandler.writeString(getContext(), "city", city);
                                            PreferenceHandler.writeString(getContext(), "state", state);
                                            PreferenceHandler.writeString(getContext(), "pincode", pin);

                                            // Guests go straight to the eligibility check with the
                                            // formatted address as the landmark. Logged-in users
                                            // first save it as a server address; its new
                                            // address_id is then set as default, which triggers
                                            // the eligibility check through manageDefaultAddress.
                                            if (!PreferenceHandler.readBoolean(HomeActivity.this,
                                                    "isMobileDone", false)) {
                                                setCurrentLocationAndCallEligibility(addressFromCurrentLocation,
                                                        "", "",
                                                        "", address, "", false,
                                                        lat, lng, placeId);
                                            } else {
                                                showLoader(true);
                                                AddressRepository.getInstance(new AddressRepository.Callback() {
                                                    @Override
                                                    public void onAdd(JSONObject response) {
                                                        super.onAdd(response);
                                                        try {
                                                            // The new id is read from object.address_id. A
                                                            // missing object throws here and sends the user to
                                                            // the address list.
                                                            String addressId = response.optJSONObject("object").optString("address_id");
                                                            setAddressAsDefault(addressId);
                                                        } catch (Exception e) {
                                                            showLoader(false);
                                                            goToAddresses();
                                                        }

                                                    }

                                                    @Override
                                                    public void onError(String message) {
                                                        showLoader(false);
                                                        goToAddresses();
                                                    }
                                                }).add("", "", address);
                                            }

                                        } catch (Exception e) {
                                            Log.exception(e);
                                            showLoader(false);
                                        }
                                    }
                                }).geoCode(Double.valueOf(latitude), Double.valueOf(longitude));
                            }
                        }

                        // Posts the stored location to the tracker right after the device geocode
                        // and before GeoCodeUtils answers, so the post carries the values built on
                        // the device.
                        getLocationTrackerAPI();
                    }
                }

            } catch (IOException e) {
                Log.exception(e);
            }
        }
        return "";
    }

    private void updateLocationFromGps() {
        initLocation();
    }

    /**
     * Fetches the version string for the hub; processAppUpdate decides whether to force an update.
     */
    private void validateAppUpdate(String hubId) {
        new Repository(new Repository.Callback() {
            @Override
            public void onFetchAppUpdate(String appUpdate) {
                super.onFetchAppUpdate(appUpdate);
                processAppUpdate(appUpdate);
            }
        }).validateAppUpdate(hubId);
    }

    /**
     * Builds the client only once but calls connect on every call; the connection result arrives
     * in onConnected.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        mGoogleApiClient.connect();
    }

    /**
     * Opens the dialer with the support number. ACTION_DIAL needs no call permission and does not
     * place the call.
     */
    public void calling() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+911234567890"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Returns true only if fine location is already granted. Otherwise it requests that permission
     * and returns false, leaving the outcome to onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    public void facebookLinking() {
        try {
            AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {

                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                }

            });
        } catch (Exception e) {

        }
    }

    /**
     * Shows a dialog that neither back nor an outside tap closes. Close dismisses it and finishes
     * the activity. Update sets the refresh flag, so the address flow runs again on return, and
     * opens the store page.
     */
    public void forceUpdate(String url) {

        try {
            final Dialog alertD = new Dialog(HomeActivity.this, R.style.dialog);
            alertD.setCancelable(false);
            alertD.setCanceledOnTouchOutside(false);
            alertD.getWindow().setGravity(Gravity.CENTER);
            alertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertD.setContentView(R.layout.dialog_update);
            TextView btn_update = alertD.findViewById(R.id.updateButton);
            TextView closeButton = alertD.findViewById(R.id.closeButton);
            closeButton.setOnClickListener(v -> {
                if (alertD != null) {
                    alertD.dismiss();
                    HomeActivity.this.finish();
                }
            });
            btn_update.setOnClickListener(v -> {
                setRefresh(true);
                Utility.goToPlayStore(HomeActivity.this);
            });
            alertD.show();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void getAllCategories(String hubId) {
        // An empty hub id, or the hub already loaded, keeps the current content and only re-shows
        // categories if the adapter has items. mHubId is assigned before the request below and
        // cleared again if that request fails.
        if (TextUtils.isEmpty(hubId) || (mHubId.equals(hubId))) {
            showLoader(false);
            if (categoriesAdapter != null && categoriesAdapter.getItemCount() > 0) {
                vContainerCategories.setVisibility(View.VISIBLE);
                manageVisibilities();
            }
            return;
        }

        // A non-empty cart plus a switch between two different hubs triggers the warning that the
        // cart may be cleared; the first hub load, with mHubId empty, does not warn.
        if (!Cart.getInstance().isEmpty() && !TextUtils.isEmpty(mHubId) && !mHubId.equals(hubId)) {
            showAddressChangedPopup();

        }
        PreferenceHandler.writeString(this, "hub_id", hubId);
        mHubId = hubId;

        new Repository(new Repository.Callback() {

            @Override
            public void onError(String message) {
                super.onError(message);
                // Forgetting the hub lets the next eligibility answer for it fetch again.
                mHubId = "";
                showLoader(false);
                Utility.getAppDialog(getContext(), message).show();
                scrollToTop();
            }

            @Override
            public void onFetchCategories(List<Category> categoriesList) {
                // Replaces the category list, resizes the grid, and hands the list to both banner
                // adapters and the categories adapter. It then clears the out-of-service dialog,
                // settles visibility, and starts the loads that depend on the hub: app update,
                // banners, a new best services fragment, recommended services and footer banners.
                super.onFetchCategories(categoriesList);
                try {
                    categories.clear();
                    categories.addAll(categoriesList);
                    setupCategoriesLayoutManager(categoriesList);


                    if (null != bannersAdapter) {
                        bannersAdapter.setCategories(categoriesList);
                    }
                    if (null != footerBannersAdapter) {
                        footerBannersAdapter.setCategories(categoriesList);
                    }

                    categoriesAdapter.update(categoriesList);
                    // mAppDialog was created with an empty message, so the emptiness check comes
                    // before the text match.
                    if (!TextUtils.isEmpty(mAppDialog.getMessage()) && mAppDialog.getMessage().contains("This address is out of service area")) {
                        mAppDialog.dismiss();
                    }

                    manageVisibilities();

                    showLoader(false);
                    validateAppUpdate(hubId);
                    getBanners();

                    try {
                        // A commit after the state has been saved throws IllegalStateException.
                        // That case is logged, and the remaining loads continue without best
                        // services.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        BestServicesFragment fragment = new BestServicesFragment();
                        transaction.replace(R.id.container_best_services_fragment, fragment, TAG_BEST_SERVICES);
                        transaction.commit();
                    } catch (IllegalStateException e) {
                        Log.exception(e);
                    }
                    getRecommendedServices();
                    getFooterBanners(hubId);
                    logEvents();
                } catch (Exception e) {
                    Log.exception(e);
                    showLoader(false);
                }
                scrollToTop();
            }
        }).getCategories(hubId);
    }

    /**
     * Posts the location currently in preferences, with the country fixed to India and user_id
     * defaulting to 0 for guests. address1 and landmark both come from the landmark key.
     */
    public void getLocationTrackerAPI() {
        try {
            HashMap<String, Object> reqParams = ApiHelper.getBasicParams(getContext());
            reqParams.put("address", PreferenceHandler.readString(HomeActivity.this, "location", ""));
            reqParams.put("address1", PreferenceHandler.readString(HomeActivity.this, "landmark", ""));
            reqParams.put("city", PreferenceHandler.readString(HomeActivity.this, "loc_city", ""));
            reqParams.put("state", PreferenceHandler.readString(HomeActivity.this, "loc_state", ""));
            reqParams.put("country", "India");
            reqParams.put("landmark", PreferenceHandler.readString(HomeActivity.this, "landmark", ""));
            reqParams.put("latitude", PreferenceHandler.readString(HomeActivity.this, "lat", ""));
            reqParams.put("longitude", PreferenceHandler.readString(HomeActivity.this, "lng", ""));
            reqParams.put("pincode", PreferenceHandler.readString(HomeActivity.this, "postalcode", ""));
            reqParams.put("user_id", PreferenceHandler.readString(this, "sellerId", "0"));
            reqParams.put("trackingToken", App.getInstance().getTrackingToken());

            callApiByPost("/location-tracker", reqParams, false);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * A banner tap opens its outbound url through Utility.processUrl. When the url is empty or the
     * text null, the banner itself goes through DeepLink instead.
     */
    public void initBanners() {
        vBanners = findViewById(R.id.banners);
        bannersAdapter = new BannersAdapter(new BannersAdapter.Callback() {
            @Override
            public void onClickBanner(Banner banner) {
                if (TextUtils.isEmpty(banner.getOutboundUrl()) || "null".equalsIgnoreCase(banner.getOutboundUrl()))
                    new DeepLink(getActivityContext()).process(banner);
                else
                    Utility.processUrl(HomeActivity.this.getContext(), banner.getOutboundUrl());
            }
        });

        vBanners.setAdapter(bannersAdapter);
    }

    /**
     * Replaces the toggle's hamburger with a custom icon whose tap goes to handleDrawer, and shows
     * the stored seller name in the header, which onResume refreshes. navigationView is assigned
     * here and used throughout, so this runs before the rest of the setup in onCreate.
     */
    public void initDrawer() {
        try {
            drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            toggle.setDrawerIndicatorEnabled(false);
            toggle.setHomeAsUpIndicator(R.drawable.menu_icon);
            drawer.setDrawerListener(toggle);
            toggle.syncState();
            toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleDrawer();
                }
            });
            navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            headerView = navigationView.getHeaderView(0);
            ((TextView) headerView.findViewById(R.id.userName))
                    .setText(PreferenceHandler.readString(this, "sellerName", ""));
            navigationView.setCheckedItem(R.id.nav_share);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Dispatches screen results. Every result, handled here or not, is also forwarded to
     * locationHelper at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case REQUEST_SELECT_ADDRESS:
                if (resultCode == RESULT_OK) {
                    if (data != null) {

                        MyAddress CurrentAddress = data.getParcelableExtra("CURRENT_ADDRESS");
                        if (CurrentAddress != null) {
                            // Missing address lines fall back to the wh fields of the same object
                            // before anything is built from them.
                            if (CurrentAddress.getAddressLine1() == null) {
                                CurrentAddress.setAddressLine1(CurrentAddress.getWhAddress1());
                            }

                            if (CurrentAddress.getAddressLine2() == null) {
                                CurrentAddress.setAddressLine2(CurrentAddress.getWhAddress2());
                            }

                            setCurrentLocationAndCallEligibility(CurrentAddress.getAddressLine1() + ", "
                                            + CurrentAddress.getAddressLine2() + ", " + CurrentAddress.getLandmark() +
                                            "\n" + CurrentAddress.getWhCity() + ", " + CurrentAddress.getWhState(),
                                    CurrentAddress.getAddressLine1(), CurrentAddress.getAddressLine2(),
                                    CurrentAddress.getSellerAddrId(), CurrentAddress.getLandmark(),
                                    PreferenceHandler.readString(this, "sellerId", "0"), false, CurrentAddress.getLatitude(),
                                    CurrentAddress.getLongitude(), CurrentAddress.getPlaceId());

                            Constants.isSavedAddress = true;
                            Constants.address = CurrentAddress.getLandmark();
                            Constants.addressId = CurrentAddress.getSellerAddrId();

                            PreferenceHandler.writeBoolean(this, "isSavedAddress", true);
                            PreferenceHandler.writeString(this, "address", CurrentAddress.getLandmark());
                            PreferenceHandler.writeString(this, "addressId", CurrentAddress.getSellerAddrId());

                        } else {
                            String searchLocation = data.getStringExtra("CURRENT_ADDRESS_SEARCH");


                            Constants.isSavedAddress = false;
                            Constants.address = "";
                            Constants.addressId = "";

                            PreferenceHandler.writeBoolean(this, "isSavedAddress", false);
                            PreferenceHandler.writeString(this, "address", "");
                            PreferenceHandler.writeString(this, "addressId", "");

                            String lat = PreferenceHandler.readString(HomeActivity.this, "lat", "");
                            String lng = PreferenceHandler.readString(HomeActivity.this, "lng", "");
                            String placeId = PreferenceHandler.readString(HomeActivity.this, "PLACE_ID", "");
                            String addressLine1 = PreferenceHandler.readString(HomeActivity.this, "location", "");
                            String addressLine2 = PreferenceHandler.readString(HomeActivity.this,
                                    "landmark", "");
                            String cityName = PreferenceHandler.readString(HomeActivity.this, "city", "");
                            String stateName = PreferenceHandler.readString(HomeActivity.this, "state", "");
                            String postCode = PreferenceHandler.readString(HomeActivity.this, "pincode", "");
                            setCurrentLocationAndCallEligibility(addressLine1, "", "", "", addressLine2,
                                    PreferenceHandler.readString(this, "sellerId", "0"), true,
                                    lat, lng, placeId);

                        }

                    }
                }
                break;

            // Both OK and cancel reread location, lat, lng and PLACE_ID from preferences, so a
            // cancelled map pick rechecks the place already stored.
            case REQUEST_SELECT_ADDRESS_FROM_MAP:
                if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                    String address = PreferenceHandler.readString(this, "location", "");
                    String lat = PreferenceHandler.readString(HomeActivity.this, "lat", "");
                    String lng = PreferenceHandler.readString(HomeActivity.this, "lng", "");
                    String placeId =
                            PreferenceHandler.readString(HomeActivity.this, "PLACE_ID", "");

                    setCurrentLocationAndCallEligibility(address, "", "", "",
                            "", "", true,
                            lat, lng, placeId);
                }
                break;

            // Answer to the settings resolution dialog from showDialogIfLocationDisabled: OK
            // starts updates, and cancel falls back to manual address selection.
            case REQUEST_RESOLUTION_REQUIRED:
                if (resultCode == RESULT_OK) {

                    startLocationUpdates();

                } else if (resultCode == RESULT_CANCELED) {
                    String msg = "Oops! We could not find the locality where you are located currently. Please enter the locality manually.";
                    Dialogs.showToast(HomeActivity.this, msg);

                    changeLocation();
                }
                break;

            case REQUEST_LOGIN_FOR_REFER:
                if (resultCode == RESULT_OK) {
                    showReferDialog(this);
                }
                break;
            // Any result from the update-address screen sets the refresh flag, so onStart reruns
            // processAddress.
            case REQUEST_UPDATE_ADDRESS:
                setRefresh(true);
                break;
        }

        if (locationHelper != null)
            locationHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches on the API path the request was made with, case-insensitively except for the
     * empty path. Every non-null response ends with manageVisibilities, so toggled features show
     * at once.
     */
    @Override
    public void onApiResult(String response, String API) {
        if (response == null) {
            Log.exception(new Exception("API result is null"));
            return;
        }

        String TAG_CASHKARO_BANNER = "/cashkro/is-cashkroenabled";

        String TAG_ORDER_FEEDBACK_REMAINING = "order/is-feedback-remaining";
        String TAG_PROVIDE_FEEDBACK = "/userapi/feedback";

        // The object field is read as a boolean and drives the drawer item's visibility; a parse
        // failure is logged and the previous flag stays.
        if (API.equalsIgnoreCase(TAG_CASHKARO_BANNER) && response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if ("success".equalsIgnoreCase(jsonObject.optString("status"))) {
                    App.getInstance().setCashKaroEnabled(jsonObject.getBoolean("object"));
                    navigationView.getMenu().findItem(R.id.nav_cash_karo).setVisible(App.getInstance().isCashKaroEnabled());
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }

        // Parsed with Gson. On success, the enabled flag and banner url are stored in App, and
        // both product menu items follow the flag.
        if (API.equalsIgnoreCase("/product-image/all")) {
            if (response != null) {
                try {
                    Gson gson = new Gson();
                    ProductsStatusApi obj = gson.fromJson(response, ProductsStatusApi.class);
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");

                    if (obj != null) {
                        if (obj.getStatus().equals("success")) {
                            boolean productsEnabled = obj.getObject().isStatus();
                            App.getInstance().setProductsEnabled(productsEnabled);

                            String productsBannerUrl = obj.getObject().getHttppath();
                            App.getInstance().setProductsBannerUrl(productsBannerUrl);

                            navigationView.getMenu().findItem(R.id.nav_our_products).setVisible(App.getInstance().isProductsEnabled());
                            navigationView.getMenu().findItem(R.id.nav_product_history).setVisible(App.getInstance().isProductsEnabled());
                        }
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        } else if (API.equals("")) {
            BlogApiModel blogs = new Gson().fromJson(response, BlogApiModel.class);
            //API = Track token
        } else if (API.equalsIgnoreCase("track-event/token")) {
            if (response != null) {
                try {
                    JSONObject jsonRespObect = new JSONObject(response);
                    if ("success".equalsIgnoreCase(jsonRespObect.optString("status"))) {
                        String token = jsonRespObect.getJSONObject("object").optString("token");
                        App.getInstance().saveTrackingToken(token);
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
            //API = Order feedback check
        } else if (API.equalsIgnoreCase(TAG_ORDER_FEEDBACK_REMAINING)) {
            // The feedback dialog opens only when the server says feedback is still owed, using
            // the order id and message it returns.
            try {
                OrderFeedbackApiModel orderFeedbackApiModel = new Gson().fromJson(response, OrderFeedbackApiModel.class);
                if (!orderFeedbackApiModel.getObject().isIsFeedbackRemaining()) {
                    return;
                }

                showOrderFeedbackDialog(orderFeedbackApiModel.getObject().getOrderId(),
                        orderFeedbackApiModel.getObject().getMessage());
            } catch (Exception e) {
                Log.exception(e);
            }
            // API = feedback
        } else if (API.equalsIgnoreCase(TAG_PROVIDE_FEEDBACK)) {
            // Shows the server's message. Its OK opens the refer dialog when the submitted rating
            // was at least 4, so 4.0 or 4.5 lead to it and 3.5 does not.
            try {
                JSONObject obj = new JSONObject(response);
                String message = obj.optString("message");
                AppDialog appDialog = Utility.getAppDialog(this, message).setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        if (feedbackRating >= 4.0F) {
                            showReferDialog(HomeActivity.this);
                        }
                    }
                });
                appDialog.show();
            } catch (Exception e) {
                Log.exception(e);
            }
        }

        manageVisibilities();
    }

    /**
     * Back closes an open drawer first. Otherwise the first press shows a toast and opens a
     * two-second window; a second press inside it finishes through the default handler, and a
     * press after it starts over.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else {
            try {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Reloads notifications, so the badge recount in onFetchNotifications runs.
     */
    @Override
    public void onClearNotifications() {
        NotificationRepository.getInstance(this).getAllNotifications();
    }

    /**
     * Single click handler for the views registered in onCreate and in the init methods, matched
     * by identity. Utility.disableDoubleClick runs first for every view.
     */
    @Override
    public void onClick(View view) {

        Utility.disableDoubleClick(view);

        if (view == vViewAllMostViewedBlogPost) {
            onClickBlogPost();
        } else if (view == vBeautyCoinsContainer) {
            Intent intent = new Intent(getContext(), BeautyCoinsActivity.class);
            startActivity(intent);
        } else if (view == vBuyProductsContainer) {
            Intent intent = new Intent(getContext(), ProductsActivity.class);
            startActivity(intent);
        } else if (view == vViewAllRecentBlogPost) {
            onClickBlogPost();
        } else if (view == vBottomCartClose) {
            vBottomCartContainer.setVisibility(View.GONE);
        } else if ((view == vCartContainer || view == vBottomCartView) && !TextUtils.isEmpty(mCategoryIdForCart)) {
            if (User.getInstance().isLoggedIn()) {
                if (Cart.getInstance().isValidCheckout(mCategoryIdForCart)) {
                    Intent intent = new Intent(this, SummaryActivity.class);
                    intent.putExtra("CATID", mCategoryIdForCart);
                    intent.putExtra("CART_HOME", true);
                    startActivity(intent);
                } else {
                    int totalMinutes = Cart.getInstance().getServiceMinutes(mCategoryIdForCart);
                    if (totalMinutes < Cart.MINIMUM_SERVICE_MINUTES) {
                        Utility.getAppDialog(this,
                                "Total service minutes in your cart is " + totalMinutes
                                        + ", which is less than the required " + Cart.MINIMUM_SERVICE_MINUTES
                                        + " minutes. Please add more services to proceed.").show();
                        return;
                    }
                }
            } else {
                AppDialog appDialog = Utility.getAppDialog(getContext(), "You must log in to continue");
                appDialog.setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }).show();
            }
        } else if (view == vChangeLocation) {
            changeLocation();
        } else if (view == vNotification) {
            // Notifications and search are allowed only while categories are visible, that is,
            // while the current address is served.
            if (vContainerCategories.getVisibility() != View.VISIBLE) {
                Dialogs.showToast(this, "Please change your location to one of the service cities to access notifications");
            } else {
                Intent intent = new Intent(this, NotificationsActivity.class);
                startActivity(intent);
            }
        } else if (view == vDrawerIcon) {
            handleDrawer();
        } else if (view == vSearch) {
            if (vContainerCategories.getVisibility() != View.VISIBLE) {
                Dialogs.showToast(this, "Please change your location to one of the service cities to search for services");
            } else {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("action", "Search");
                    TrackerDorleLor.getInstance(this).logEvent("Clicked", obj);
                } catch (Exception e) {
                    Log.exception(e);
                }

                Intent serviceIntent = new Intent(this, SearchServiceActivity.class);
                startActivity(serviceIntent);
            }
        }
    }

    @Override
    public void onClickBlogPost() {
        Intent intent = new Intent(this, BlogActivity.class);
        startActivity(intent);
    }

    /**
     * Works like a banner tap, except that a real outbound url opens in the in-app WebActivity
     * with an empty title.
     */
    @Override
    public void onClickFooterBanner(FooterBannersApi.ObjectBean banner) {
        if (TextUtils.isEmpty(banner.getOutboundUrl()) || "null".equalsIgnoreCase(banner.getOutboundUrl())) {
            new DeepLink(getActivityContext()).process(banner);
        } else {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("KEY_URL", banner.getOutboundUrl());
            intent.putExtra("KEY_TITLE", "");
            getContext().startActivity(intent);
        }
    }

    /**
     * Runs once the Google API client connects. Updates start, and if no landmark is stored yet
     * the last known location is read. When the client was built for the current location and a
     * location exists, the client disconnects and that location is reverse-geocoded; otherwise,
     * with fine permission granted, the settings check may ask the user to turn location on.
     */
    @Override
    public void onConnected(Bundle bundle) {
        android.util.Log.i("TAG", "onConnected");
        startLocationUpdates();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (PreferenceHandler.readString(HomeActivity.this, "landmark", "").length() == 0) {
            mLastLocation = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);
        }

        if (mLastLocation != null && selectedFromList.equalsIgnoreCase("Current Location")) {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
            android.util.Log.i("TAG", "\"MY\" + = " + mLastLocation);

            updateLocation(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showDialogIfLocationDisabled();
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Sets up views and listeners, then the location helper and the drawer menu flags, and starts
     * the requests that do not need a hub. The address flow itself starts in onStart, because the
     * refresh flag is set here. Outside production, shaking the device opens the base url picker,
     * and choosing a url logs the user out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setRefresh(true);
        if (!Core.isProduction()) {
            baseUrlsDialog = new BaseUrlsDialog(this, new BaseUrlsDialog.Callback() {
                @Override
                public void onSelect(String baseUrl) {
                    logOut(false);
                }
            });

            mShakeListener =
                    new ShakeListener(this, new ShakeListener.Callback() {
                        @Override
                        public void onShake() {
                            if (!baseUrlsDialog.isShowing()) {
                                baseUrlsDialog.show();
                            }
                        }
                    });
        }
        mAppDialog = Utility.getAppDialog(this, "");
        initDrawer();
        mUserId = PreferenceHandler.readString(this, "sellerId", "");
        PreferenceHandler.writeBoolean(this, "IS_FROM_HOME", true);
        isLoggedIn = PreferenceHandler.readBoolean(this,
                "isMobileDone", false);

        if (isLoggedIn) {
            isUserLogin = "true";

        } else {
            isUserLogin = "false";
        }

        try {
            User.getInstance().setId(mUserId);
        } catch (Exception e) {
            Log.exception(e);
        }

        // Turns saving of GPS-derived locations back on for this instance; the flag is public and
        // static, so other code may have changed it.
        continueSavingLocation = true;

        vNestedScrollView = findViewById(R.id.vNestedScrollView);
        vNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mContentScrolled = true;
                return false;
            }
        });
        vNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mContentScrolled = true;
            }
        });

        vNotificationCount = findViewById(R.id.notification_count);
        vCartContainer = findViewById(R.id.container_cart);
        vCartItemCount = findViewById(R.id.cart_item_count);
        vBottomCartContainer = findViewById(R.id.vBeautyCartContainer);
        vBottomCartContainer.setBackground(getResources().getDrawable(R.drawable.gradient_purple));
        vBottomCartClose = vBottomCartContainer.findViewById(R.id.vClose);
        vBottomCartClose.setOnClickListener(this);
        vBottomCartItemCount = findViewById(R.id.vDescription);
        vBottomCartView = findViewById(R.id.vView);
        vBottomCartView.setPaintFlags(vBottomCartView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        vBottomCartView.setOnClickListener(this);
        vDrawerIcon = findViewById(R.id.home_menu_hamburger);
        vChangeLocation = findViewById(R.id.changeLocation);
        currentLocation = findViewById(R.id.currentLocation);
        TextView currentLocationTitle = findViewById(R.id.currentLocationTitle);
        ImageView locationImageView = findViewById(R.id.ivLocation);

        TextView currentLocationTitle1 = findViewById(R.id.currentLocationTitle1);
        vAddressLine2 = findViewById(R.id.currentLocation1);

        vSearch = findViewById(R.id.search);
        ImageView locationImageView1 = findViewById(R.id.ivLocation1);

        provideLocationOnlyAtTextView = findViewById(R.id.textView5);
        locationList = findViewById(R.id.locationList);
        currentLocationLayout = findViewById(R.id.currentLocationLayout);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        vNotification = findViewById(R.id.notifications);
        layDots = findViewById(R.id.layDots);

        initBanners();
        initServiceNotAvailable();
        initBeautyCoins();
        initBuyProducts();
        initCategories();
        initSpecialCategories();
        initBestServices();
        initRecommendedService();
        initReviews();
        initBlog();
        initBottomBanners();

        mCartItemAnim = AnimationUtils.loadAnimation(this, R.anim.cart_item);

        vNotificationCount.setVisibility(View.GONE);
        vCartContainer.setVisibility(View.GONE);
        vBottomCartContainer.setVisibility(View.GONE);
        vNotification.setOnClickListener(this);
        vCartContainer.setOnClickListener(this);
        vDrawerIcon.setOnClickListener(this);

        vSearch.setOnClickListener(this);

        vRecyclerCategories.setHasFixedSize(true);
        vChangeLocation.setOnClickListener(this);
        // Tapping the address bar opens the same pickers as changeLocation, without touching the
        // loader.
        currentLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceHandler.readBoolean(HomeActivity.this, "isMobileDone", false)) {
                    Intent intent = new Intent(HomeActivity.this, MyAddressActivity.class);
                    intent.putExtra("from", "home");
                    startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
                } else {
                    try {
                        Intent intent = new Intent(HomeActivity.this, AddNewAddressActivity.class);
                        intent.putExtra("IS_SEARCH_SERVICE_ON_ADDRESS", true);
                        intent.setAction("ACTION_SELECT_ADDRESS_FROM_MAP");
                        startActivityForResult(intent, REQUEST_SELECT_ADDRESS_FROM_MAP);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }
            }
        });


        categories = new ArrayList<>();

        handleReferIfCan(getIntent());
        // The launch intent's deep link is routed once the address's hub is known (CallBacks).
        Core.setAppLaunchIntent(getIntent());

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        Log.debug("FCM Token received");
                    }
                });

        initLocationHelper();

        // Drawer items start from the flags App holds from earlier answers, and the cart item
        // stays hidden until syncCart finds services.
        navigationView.getMenu().findItem(R.id.nav_cash_karo).setVisible(App.getInstance().isCashKaroEnabled());
        navigationView.getMenu().findItem(R.id.nav_our_products).setVisible(App.getInstance().isProductsEnabled());
        navigationView.getMenu().findItem(R.id.nav_product_history).setVisible(App.getInstance().isProductsEnabled());
        navigationView.getMenu().findItem(R.id.nav_cart).setVisible(false);

        fetchGeneralContent();
    }

    /**
     * Clears hub_id and location, so the next start does not find this session's hub and address
     * text.
     */
    @Override
    protected void onDestroy() {
        PreferenceHandler.writeString(this, "hub_id", "");
        PreferenceHandler.writeString(this, "location", "");
        super.onDestroy();
    }

    /**
     * Counts the notifications flagged as new and shows that number on the badge; with no new
     * ones, or a null or empty list, the badge stays hidden. For 5 notifications of which 2 are
     * new, the badge reads 2.
     */
    @Override
    public void onFetchNotifications(List<NotificationTable> notifications) {
        vNotificationCount.setVisibility(View.GONE);
        if (notifications != null && !notifications.isEmpty() && notifications.size() > 0) {
            int newNotifications = 0;
            for (NotificationTable notification : notifications) {
                if (notification.isNewNotification()) {
                    newNotifications++;
                }
            }
            if (newNotifications > 0) {
                vNotificationCount.setText(String.valueOf(newNotifications));
                vNotificationCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        onLocationFound(location);
    }

    /**
     * Closes the drawer, then opens the chosen screen through a short postDelayed so the close has
     * already begun; FAQ opens at once. The login item replaces this screen, and logout asks for
     * confirmation first. Always returns true, so the item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_manage) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, WalletActivity.class);
                    startActivity(intent);
                }
            }, 200);

        } else if (id == R.id.nav_wellness) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, WellnessLanguageActivity.class);
                    startActivity(intent);
                }
            }, 200);

        } else if (id == R.id.nav_gallery) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (User.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(HomeActivity.this, AppointmentsActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }, 200);

        } else if (id == R.id.nav_slideshow) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (User.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }, 300);
        } else if (id == R.id.nav_cart) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (User.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(HomeActivity.this, CartsActivity.class);
                        intent.putExtra("CATID", mCategoryIdForCart);
                        startActivity(intent);
                    } else {
                        AppDialog appDialog = Utility.getAppDialog(getContext(), "You must log in to continue");
                        appDialog.setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        }).show();
                    }
                }
            }, 200);

        } else if (id == R.id.nav_cash_karo) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, CashKaroActivity.class);
                    startActivity(intent);
                }
            }, 200);

        } else if (id == R.id.nav_beauty_coins) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, BeautyCoinsActivity.class);
                    startActivity(intent);
                }
            }, 200);

        } else if (id == R.id.nav_our_products) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, ProductsActivity.class);
                    startActivity(intent);
                }
            }, 200);

        } else if (id == R.id.nav_product_history) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (User.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(HomeActivity.this, ProductsHistoryActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }, 200);

        } else if (id == R.id.nav_gift_vouchers) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, VouchersActivity.class);
                    startActivity(intent);
                }
            }, 200);
        } else if (id == R.id.nav_tie_up) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, TieUpFormActivity.class);
                    startActivity(intent);
                }
            }, 200);
        } else if (id == R.id.nav_franchise) {

            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, FranchiseActivity.class);
                    startActivity(intent);
                }
            }, 200);
        } else if (id == R.id.nav_share) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent referralScreen = new Intent(HomeActivity.this, RewardsActivity.class);
                    startActivity(referralScreen);
                }
            }, 200);
        } else if (id == R.id.nav_rate_us) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setPackage("com.android.vending");
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=yesmadamservices.app.com.yesmadamservices&hl=en"));
                    // resolveActivity returns null when no app can handle the intent; a toast is
                    // then shown instead of starting it.
                    if (i.resolveActivity(getPackageManager()) != null) {

                        startActivity(i);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Dialogs.showToast(HomeActivity.this,
                                        "Scroll down to rate app");
                            }
                        }, 700);

                    } else {
                        Dialogs.showToast(HomeActivity.this,
                                "Something went wrong. Please try again later.");
                    }
                }
            }, 200);
        } else if (id == R.id.nav_call) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    calling();
                }
            }, 200);
        } else if (id == R.id.nav_send) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startWebViewActivity(0);
                }
            }, 200);
        } else if (id == R.id.nav_faq_new) {
            Intent intent = new Intent(this, FaqActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_login) {
            // Login replaces this screen: the home activity finishes after starting LoginActivity.
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    intent.putExtra("screen", "home");
                    startActivity(intent);
                    finish();
                }
            }, 100);
        } else if (id == R.id.nav_logout) {
            // The message goes to AppDialog with a Logout_ prefix, and YES clears the session
            // through logOut.
            String logoutMessage = getString(R.string.logout_msg);

            final String msg = "Logout_" + logoutMessage;
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppDialog appDialog = Utility.getAppDialog(HomeActivity.this, msg);
                    appDialog.setNoOfBtn(2).setTextBtnPositive("YES")
                            .setTextBtnNegative("NO");
                    appDialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickPositive() {
                            super.onClickPositive();
                            logOut(false);
                        }
                    });
                    appDialog.show();
                }
            }, 200);
        }
        return true;
    }

    /**
     * Reposts the reload through the handler created with the activity, so it runs on the main
     * thread whatever thread reported the new notification.
     */
    @Override
    public void onNewNotification() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                NotificationRepository.getInstance(HomeActivity.this).getAllNotifications();
            }
        });
    }

    /**
     * Unregisters the shake listener that onResume registers, so sensor callbacks stop while the
     * screen is hidden.
     */
    @Override
    public void onPause() {
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onPause();
        if (mShakeListener != null) {
            mShakeListener.unregister();
        }

    }

    /**
     * On a grant with no client yet, builds the Google API client. On a denial, logged-in users
     * fall back to their default address, and guests get a dialog whose OK asks again and whose
     * Cancel closes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            && mGoogleApiClient == null) {
                        buildGoogleApiClient();
                    }
                } else {
                    if (PreferenceHandler.readBoolean(HomeActivity.this,
                            "isMobileDone", false)) {
                        processDefaultAddress();
                    } else {
                        AlertDialog.Builder builderPermission = new AlertDialog.Builder(this);
                        builderPermission.setMessage("To continue, please turn on location permission.");
                        builderPermission.setCancelable(false);
                        builderPermission.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Asking again at runtime applies only from Android M
                                        // onward; on older versions the dialog just closes.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                            checkLocationPermission();
                                        dialog.dismiss();
                                    }
                                }).setIcon(R.mipmap.ic_launcher);
                        builderPermission.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).setIcon(R.mipmap.ic_launcher);
                        try {
                            builderPermission.show();
                        } catch (Exception e) {
                            Log.exception(e);
                        }
                    }
                }
        }
    }

    /**
     * Refreshes state that other screens may have changed: the user id, the cart callback,
     * notifications, the tracking token, the login items and the header name. It then records a
     * stored install referrer once and sets the campaign parameters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mContentScrolled = false;

        // Resets the shared minimum to 0 on each resume; the cart click compares the cart's
        // minutes against this value.
        Cart.MINIMUM_SERVICE_MINUTES = 0;
        if (mShakeListener != null)
            mShakeListener.register();

        manageVisibilities();

        mUserId = PreferenceHandler.readString(this, "sellerId", "");
        PreferenceHandler.writeString(this, "selectedtab", "");

        // The cart callback is installed again on each resume, so cart changes refresh this
        // screen's cart bar.
        Cart.getInstance().setCallback(new Cart.Callback() {
            @Override
            public void onAddService(Service service) {
                HomeActivity.this.syncCart();
            }

            @Override
            public void onRemoveService(Service service) {
                HomeActivity.this.syncCart();
            }
        });


        NotificationRepository.getInstance(this).getAllNotifications();
        getTrackingToken();
        manageLoginLogoutVisibility();

        if (navigationView != null)
            navigationView.setCheckedItem(R.id.nav_camera);
        ((TextView) headerView.findViewById(R.id.userName))
                .setText(PreferenceHandler.readString(this, "sellerName", ""));

        try {
            // referrerFlag defaults to true and is cleared after the first non-empty referrer is
            // tracked, so a campaign is recorded at most once.
            if (PreferenceHandler.readBoolean(this, "referrerFlag", true)) {
                String referrerData = PreferenceHandler.readString(this, "referrer", "");
                if (!referrerData.equalsIgnoreCase("")) {

                    Analytics.trackCampaign(referrerData);
                    Analytics.trackEvent("Home Screen", "Campaign", referrerData);

                    PreferenceHandler.writeBoolean(this, "referrerFlag", false);
                }
            }

            HashMap<String, String> parameter = new HashMap<String, String>();
            parameter.put("&cs", "facebook");
            parameter.put("cm", "facebook marketing");
            parameter.put("&cn", "promotion");

            parameter.put("&cc", "facebook_promotion_1");
            Analytics.setCampaign(parameter);
        } catch (Exception e) {
            Log.exception(e);
        }
        syncCart();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onSetBestServices(List<Service> services) {
        manageVisibilities();
    }

    /**
     * Consumes the refresh flag. When it is set, the flag is cleared and processAddress runs once,
     * so a later onStart without a new request does not repeat the flow.
     */
    @Override
    protected void onStart() {
        super.onStart();

        System.gc();

        if (isRefresh) {
            isRefresh = false;
            processAddress();
        }

        manageVisibilities();

    }

    @Override
    protected void onStop() {
        super.onStop();
        stopLocationUpdates();
    }

    /**
     * Handles horizontal swipes over the slideshow. ACTION_DOWN records x, and ACTION_UP compares
     * against it to pick the direction, sets the matching flipper animations, shows the image and
     * advances the index with wraparound. Swipes act only while selectedView is the flipper, and
     * it is replaced with a fresh view afterwards. Returns false, so the event is not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {

        switch (touchevent.getAction()) {
            // when user first touches the screen we get x and y coordinate
            case MotionEvent.ACTION_DOWN: {
                lastX = touchevent.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                try {
                    if (selectedView == ivGallery) {
                        float currentX = touchevent.getX();
                        if (lastX < currentX) {
                            if (ivGallery.getDisplayedChild() == 0)
                                ivGallery.setInAnimation(HomeActivity.this,
                                        R.anim.in_from_left);
                            ivGallery.setOutAnimation(HomeActivity.this,
                                    R.anim.out_to_right);

                            if (IMAGE_IDS.length != 0) {
                                ivGallery.setBackgroundDrawable(getDrawableFromBitmap(IMAGE_IDS[currentImageIndex % IMAGE_IDS.length]));
                            }
                            layDots.removeAllViews();
                            drawDots(currentImageIndex);
                            if (currentImageIndex == IMAGE_IDS.length - 1)
                                currentImageIndex = 0;
                            else
                                currentImageIndex++;
                            selectedView = new View(HomeActivity.this);
                        }
                        if (lastX > currentX) {
                            if (ivGallery.getDisplayedChild() == 1)
                                break;
                            ivGallery.setInAnimation(HomeActivity.this,
                                    R.anim.in_from_right);
                            ivGallery.setOutAnimation(HomeActivity.this,
                                    R.anim.out_to_left);
                            if (IMAGE_IDS.length != 0) {
                                ivGallery.setBackgroundDrawable(getDrawableFromBitmap(IMAGE_IDS[currentImageIndex % IMAGE_IDS.length]));
                            }
                            layDots.removeAllViews();
                            drawDots(currentImageIndex);
                            if (currentImageIndex == IMAGE_IDS.length - 1)
                                currentImageIndex = 0;
                            else
                                currentImageIndex++;
                        }
                        selectedView = new View(HomeActivity.this);
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    /**
     * Entry point of the address flow. Without a network connection it shows a dialog and stops;
     * otherwise guests (empty mUserId) go to GPS, and users with an id go to their default
     * address.
     */
    public void processAddress() {
        if (!CheckNetworkConnection.isConnectionAvailable(this)) {
            Utility.getAppDialog(this, getResources().getString(R.string.please_check_connection)).show();
            return;
        }
        locationProgress(true);

        if (TextUtils.isEmpty(mUserId)) {
            updateLocationFromGps();
        } else {
            processDefaultAddress();
        }
    }

    /**
     * Shows the bottom cart bar with a count for mCategoryIdForCart: for 1 it reads You have 1
     * service saved in your cart, and for 3 it reads 3 services. An unserved area also clears the
     * category, and an empty cart or no category hides both cart views.
     */
    public void setCart() {
        if (vServiceUnavailable.getVisibility() == View.VISIBLE) {
            vCartContainer.setVisibility(View.GONE);
            vBottomCartContainer.setVisibility(View.GONE);
            mCategoryIdForCart = null;
            return;
        }

        if (TextUtils.isEmpty(mCategoryIdForCart)) {
            vCartContainer.setVisibility(View.GONE);
            vBottomCartContainer.setVisibility(View.GONE);
            return;
        }

        int servicesCount = Cart.getServices(mCategoryIdForCart).size();
        if (servicesCount > 0) {
            vBottomCartItemCount.setText(String.format(Locale.getDefault(), "You have %d %s saved in your cart",
                    servicesCount, servicesCount > 1 ? "services" : "service"));
            if (vServiceUnavailable.getVisibility() != View.VISIBLE)
                vBottomCartContainer.setVisibility(View.VISIBLE);
        } else {
            vCartContainer.setVisibility(View.GONE);
            vBottomCartContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Common end of every address path. It shows the text, then requires coordinates: empty values
     * or the text null stop here, with a toast for guests or, for logged-in users, a
     * non-cancelable dialog that opens the update-address screen, whose result sets the refresh
     * flag. With coordinates and a non-empty address, the eligibility check starts.
     */
    public void setCurrentLocationAndCallEligibility(String address, String address1, String address2,
                                                     String sellerAddressId, String landmark, String sellerId,
                                                     boolean ignoreIsMobileDone, String lat, String lng, String placeId) {

        currentLocation.setText(address);
        vAddressLine2.setText(address);
        currentLocationLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) ||
                "null".equalsIgnoreCase(lat) || "null".equalsIgnoreCase(lng)) {
            showLoader(false);
            if (!isLoggedIn) {
                Dialogs.showToast(this, "Unable to resolve address !");
                return;
            } else {
                AppDialog appDialog = Utility.getAppDialog(this,
                        "Please update your address to proceed.").setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        Intent intent = new Intent(HomeActivity.this, AddNewAddressActivity.class);
                        intent.setAction("ACTION_UPDATE_ADDRESS");
                        intent.putExtra("addressId", sellerAddressId);
                        intent.putExtra("BUILDING_NAME", address1);
                        intent.putExtra("STREET_COLONY", address2);
                        startActivityForResult(intent, REQUEST_UPDATE_ADDRESS);
                    }
                });
                appDialog.setCancelable(false);
                if (!appDialog.isShowing()) {
                    appDialog.show();
                }
                return;
            }
        }

        showLoader(true);
        if (!TextUtils.isEmpty(address)) {
            String isLoginAddress = "false";
            // isLoginAddress is sent as false when ignoreIsMobileDone is true, as for search and
            // map picks; otherwise it follows isMobileDone.
            if (!ignoreIsMobileDone) {
                isLoginAddress = (PreferenceHandler.readBoolean(HomeActivity.this,
                        "isMobileDone", false)) ? "true" : "false";
            }
            callEligibilityController(address, sellerAddressId, isLoginAddress, landmark, sellerId,
                    lat, lng, placeId);
        }
    }

    /**
     * Requests permission where runtime permissions apply, builds and connects the client when the
     * network is up, and prepares a high-accuracy request for one update, with 20 second intervals
     * and a 1000 m minimum move. It also marks the pick as Current Location, so onConnected
     * geocodes the last fix.
     */
    @SuppressLint("RestrictedApi")
    public void setUpGoogleApiClient() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                checkLocationPermission();

            if (CheckInternetConnection.haveNetworkConnection(this)) {
                selectedFromList = "Current Location";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    buildGoogleApiClient();
                } else {
                    buildGoogleApiClient();
                }

                mLocationRequest = new LocationRequest();
                mLocationRequest.setNumUpdates(1);
                mLocationRequest.setInterval(20000);
                mLocationRequest.setFastestInterval(20000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                mLocationRequest.setSmallestDisplacement(1000);

            } else {
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    protected void startLocationUpdates() {
        locationHelper.startLocationUpdate();
    }

    /**
     * Opens a server document inside WebActivity: the base url plus a download path is appended to
     * a viewer prefix from resources, and that base url plus path also goes along as
     * KEY_DOWNLOAD_URL. Position 0 selects the privacy policy path; any other value selects the
     * faq path.
     */
    public void startWebViewActivity(int position) {
        try {
            if (position == 0) {
                String urlPath = WebAPIConstants.getBaseUrl() +
                        "/userapi/download/privacy-and-policy";
                String url = getResources().getString(R.string.URL_GOOGLE_DOCS) + urlPath;
                Intent showPrivacy = new Intent(getContext(), WebActivity.class);
                showPrivacy.putExtra("KEY_TITLE", "Privacy Policy");
                showPrivacy.putExtra("KEY_URL", url);
                showPrivacy.putExtra("KEY_DOWNLOAD_URL", urlPath);
                startActivity(showPrivacy);
            } else {
                String urlPath = WebAPIConstants.getBaseUrl() + "/userapi/download/faq";
                String url = getResources().getString(R.string.URL_GOOGLE_DOCS) + urlPath;
                Intent showFaq = new Intent(getContext(), WebActivity.class);
                showFaq.putExtra("KEY_TITLE", "Privacy Policy");
                showFaq.putExtra("KEY_URL", url);
                showFaq.putExtra("KEY_DOWNLOAD_URL", urlPath);
                startActivity(showFaq);
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Finds the category of the services shown on the home screen. The first recommended service
     * sets it, then the first best service overrides it when that list has items. Each list that
     * has items is synced with the cart and the drawer cart item is shown; a missing fragment is
     * ignored. setCart then redraws the cart bar.
     */
    public void syncCart() {
        mCategoryIdForCart = null;
        try {
            if (recommendServicesAdapter != null
                    && recommendServicesAdapter.getItemCount() > 0) {
                mCategoryIdForCart = recommendServicesAdapter.getServices().get(0).getCatId();
                navigationView.getMenu().findItem(R.id.nav_cart).setVisible(true);
                recommendServicesAdapter.syncWithCart();
            }
        } catch (NullPointerException e) {
            Log.exception(e);
        }

        try {
            BestServicesFragment bestServices =
                    (BestServicesFragment) getSupportFragmentManager().findFragmentByTag(TAG_BEST_SERVICES);
            BestServicesAdapter servicesAdapter = bestServices.getServicesAdapter();
            if (servicesAdapter.getItemCount() > 0) {
                mCategoryIdForCart = servicesAdapter.getServices().get(0).getCatId();
                navigationView.getMenu().findItem(R.id.nav_cart).setVisible(true);
                servicesAdapter.syncWithCart();
            }
        } catch (Exception e) {

        }

        setCart();
    }

    private void getBlog() {

    }

    private void scrollToTop() {
    }

    /**
     * Receives the eligibility answer for an address. An error shows a dialog only when no
     * categories are visible, so a failed recheck leaves already loaded content in place without a
     * message.
     */
    class CallBacks extends AddressRepository.Callback {
        @Override
        public void onError(String message) {
            showLoader(false);

            if (vContainerCategories.getVisibility() != View.VISIBLE) {
                showAppDialog(message);
            }

            manageVisibilities();
        }

        /**
         * On success, hides the unavailable panel and loads categories for the returned hubid.
         * Otherwise it shows the message if the dialog is not already up, shows the unavailable
         * panel with the served places from the object array, and clears the stored hub. In both
         * cases a pending launch intent is then passed to DeepLink with the hub id, and the
         * sections are recomputed.
         */
        @Override
        public void onEligibility(String hubId, JSONObject jsonObject) {
            super.onEligibility(hubId, jsonObject);

            showLoader(false);
            try {
                String strMsg = jsonObject.optString("message");
                String status = jsonObject.optString("status");
                if (status.equalsIgnoreCase("success")) {

                    JSONObject obj = jsonObject.optJSONObject("object");
                    String hubid = obj.optString("hubid");
                    vServiceUnavailable.setVisibility(View.GONE);
                    vRecyclerCategories.setVisibility(View.VISIBLE);

                    getAllCategories(hubid);
                } else {
                    JSONArray jsonArray = jsonObject.optJSONArray("object");

                    try {
                        if (mAppDialog != null && !mAppDialog.isShowing()) {
                            mAppDialog.setMessage(strMsg).show();
                        }
                    } catch (Exception e) {
                        Log.exception(e);
                    }

                    vRecyclerCategories.setVisibility(View.GONE);
                    vContainerBestServicesHome.setVisibility(View.GONE);
                    vServiceUnavailable.setVisibility(View.VISIBLE);
                    PreferenceHandler.writeString(getContext(), "hub_id", "");
                    mHubId = "";
                    showLoader(false);
                    try {
                        ArrayList<String> orginalList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each entry is cast to a string; a non-string entry throws, which is
                            // logged, and the place list is left as it was.
                            String value = (String) jsonArray.get(i);
                            orginalList.add(value);
                        }
                        setLocationList(orginalList);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }

            } catch (Exception e) {
                Log.exception(e);
                showLoader(false);
            }


            if (Core.getAppLaunchIntent() != null) {
                Intent intent = Core.getAppLaunchIntent();
                intent.putExtra("hubId", hubId);
                new DeepLink(HomeActivity.this).process(intent);
            }

            manageVisibilities();
        }
    }
}
