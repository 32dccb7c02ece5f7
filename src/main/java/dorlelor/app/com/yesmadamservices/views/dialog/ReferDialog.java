package dorlelor.app.com.yesmadamservices.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;

/**
 * Invites the user to refer a friend. The refer button calls {@link Callback#onClickRefer()} for a
 * signed-in user (pref isMobileDone) and {@link Callback#onLoginRequired()} otherwise, then closes.
 */
public class ReferDialog extends Dialog {
    private final Callback callback;

    public ReferDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.callback = callback;
        setContentView(R.layout.dialog_refer);
        findViewById(R.id.referButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreferenceHandler.readBoolean(getContext(), "isMobileDone", false)) {
                    ReferDialog.this.callback.onClickRefer();
                } else {
                    ReferDialog.this.callback.onLoginRequired();
                }
                dismiss();
            }
        });
    }

    /**
     * Runs once, on the first show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback.onShowReferDialog();
    }

    public interface Callback {
        void onClickRefer();

        void onLoginRequired();

        void onShowReferDialog();
    }
}
