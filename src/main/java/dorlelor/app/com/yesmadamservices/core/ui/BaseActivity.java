package dorlelor.app.com.yesmadamservices.core.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.VolleyResponse;
import dorlelor.app.com.yesmadamservices.core.utitlity.Utility;

/**
 * Base of the app's screens: binds the layout's toolbar, shows a loader, and makes web calls whose
 * answers go to the screen's VolleyResponse.onApiResult.
 */
public class BaseActivity extends AppCompatActivity {

    /** The layout's toolbar (id toolbar), set as the action bar; null when the layout has none. */
    protected Toolbar toolbar;
    private ProgressBar loader;

    /**
     * Binds toolbar right after the layout is set, so subclasses can use it from then on.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null)
            setSupportActionBar(toolbar);
    }

    /**
     * An indeterminate progress bar centred over the content, added on first show.
     */
    public void showLoader(boolean show) {
        if (loader == null) {
            if (!show)
                return;
            loader = new ProgressBar(this);
            loader.setIndeterminate(true);
            loader.setElevation(100);
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(loader, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    /**
     * GET base URL + api + urlSuffix; the body (null on failure) goes to onApiResult with api as
     * given, without the suffix.
     */
    public void callApiByGet(String api, String urlSuffix, boolean showLoader) {
        Core.getApi(api, getApiCallback(api, showLoader)).get(urlSuffix);
    }

    /**
     * POST to base URL + api with params as the JSON body; the answer goes to onApiResult as for
     * callApiByGet.
     */
    public void callApiByPost(String api, HashMap<String, Object> params, boolean showLoader) {
        Core.getApi(api, getApiCallback(api, showLoader)).post(params);
    }

    public void showAppDialog(String message) {
        Utility.getAppDialog(this, message).show();
    }

    /**
     * Shows the loader if asked, and hides it again when the answer arrives.
     */
    private Api.Callback getApiCallback(final String api, final boolean showLoader) {
        if (showLoader)
            showLoader(true);
        return new Api.Callback() {
            @Override
            public void onApiResult(String url, String result, String error, Object tag) {
                if (showLoader)
                    showLoader(false);
                if (BaseActivity.this instanceof VolleyResponse)
                    ((VolleyResponse) BaseActivity.this).onApiResult(result, api);
            }
        };
    }
}
