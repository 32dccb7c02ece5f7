package dorlelor.app.com.yesmadamservices.core.api;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivity;

/**
 * Shows a web page inside the app: KEY_URL is loaded, KEY_TITLE is the title.
 */
public class WebActivity extends BaseActivity {

    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_TITLE = "KEY_TITLE";
    /** The document's own address (the viewer URL wraps it). */
    public static final String KEY_DOWNLOAD_URL = "KEY_DOWNLOAD_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle(getIntent().getStringExtra(KEY_TITLE));

        WebView webView = findViewById(R.id.web_view);
        // The document viewer pages need JavaScript; links stay in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
