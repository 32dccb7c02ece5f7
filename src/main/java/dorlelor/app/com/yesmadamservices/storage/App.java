package dorlelor.app.com.yesmadamservices.storage;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import io.branch.referral.Branch;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;

/**
 * The app's Application. Holds the chosen base URL (in preferences) and the values fetched at
 * start for this run: tracking token, Cash Karo and products flags, best-services category.
 */
public class App extends Application {
    private static final String KEY_BASE_URL = "BASE_URL";
    private static final String KEY_TRACKING_TOKEN = "TRACKING_TOKEN";
    private static App instance;

    private boolean cashKaroEnabled;
    private boolean productsEnabled;
    private String productsBannerUrl;
    private String bestServicesCategoryId;
    private String bestServicesCategoryName;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Core.setAppContext(this);
        FirebaseApp.initializeApp(this);
        Branch.getAutoInstance(this);
    }

    /**
     * The server picked in the base URL picker; the first of R.array.base_urls until one is picked.
     */
    public String getBaseUrl() {
        return PreferenceHandler.readString(this, KEY_BASE_URL, getResources().getStringArray(R.array.base_urls)[0]);
    }

    public void setBaseUrl(String baseUrl) {
        PreferenceHandler.writeString(this, KEY_BASE_URL, baseUrl);
    }

    public String getTrackingToken() {
        return PreferenceHandler.readString(this, KEY_TRACKING_TOKEN, "");
    }

    public void saveTrackingToken(String token) {
        PreferenceHandler.writeString(this, KEY_TRACKING_TOKEN, token);
    }

    public boolean isCashKaroEnabled() {
        return cashKaroEnabled;
    }

    public void setCashKaroEnabled(boolean cashKaroEnabled) {
        this.cashKaroEnabled = cashKaroEnabled;
    }

    public boolean isProductsEnabled() {
        return productsEnabled;
    }

    public void setProductsEnabled(boolean productsEnabled) {
        this.productsEnabled = productsEnabled;
    }

    public String getProductsBannerUrl() {
        return productsBannerUrl;
    }

    public void setProductsBannerUrl(String productsBannerUrl) {
        this.productsBannerUrl = productsBannerUrl;
    }

    /**
     * Null until the best-services category has been fetched in this run.
     */
    public String getBestServicesCategoryId() {
        return bestServicesCategoryId;
    }

    public void setBestServicesCategoryId(String bestServicesCategoryId) {
        this.bestServicesCategoryId = bestServicesCategoryId;
    }

    public String getBestServicesCategoryName() {
        return bestServicesCategoryName;
    }

    public void setBestServicesCategoryName(String bestServicesCategoryName) {
        this.bestServicesCategoryName = bestServicesCategoryName;
    }
}
