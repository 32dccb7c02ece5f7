/*
 * Builds one tappable row per entry of the base_urls array as soon as the dialog is constructed,
 * so the list is complete before the first show. Each row's listener goes through select, which
 * writes the URL to App first, then dismisses, then calls the callback.
 */
package dorlelor.app.com.yesmadamservices.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.storage.App;

/**
 * Lists the base URLs of the string-array base_urls. Picking one stores it as the app's base URL,
 * closes the dialog and reports it to {@link Callback#onSelect(String)}.
 */
public class BaseUrlsDialog extends Dialog {
    private final Callback callback;

    public BaseUrlsDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_base_urls);
        LinearLayout vList = findViewById(R.id.baseUrlsList);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The loop variable is final so each row's listener keeps its own URL. Rows follow the
        // array's order, and an empty array leaves the list empty.
        for (final String url : context.getResources().getStringArray(R.array.base_urls)) {
            // Inflating with the list as parent but attachToRoot false gives the row LinearLayout
            // params without adding it. addView below attaches it.
            TextView vRow = (TextView) inflater.inflate(R.layout.dialog_base_url_item, vList, false);
            vRow.setText(url);
            vRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(url);
                }
            });
            vList.addView(vRow);
        }
    }

    private void select(String url) {
        // The URL is stored before the callback runs, so code in onSelect that reads App's base
        // URL already sees the new value.
        App.getInstance().setBaseUrl(url);
        dismiss();
        callback.onSelect(url);
    }

    public interface Callback {
        void onSelect(String baseUrl);
    }
}
