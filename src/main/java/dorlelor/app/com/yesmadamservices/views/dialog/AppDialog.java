package dorlelor.app.com.yesmadamservices.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * The app's message dialog. With one button (the default) it shows OK, which calls
 * {@link Callback#onClickOk()} and closes; with two it shows a positive button, which calls
 * {@link Callback#onClickPositive()} and closes, and a negative one that only closes.
 */
public class AppDialog extends Dialog {
    private final TextView vMessage;
    private final TextView vOk;
    private final TextView vPositive;
    private final TextView vNegative;
    private String message;
    private Callback callback;

    public AppDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_app);
        vMessage = findViewById(R.id.appDialogMessage);
        vOk = findViewById(R.id.appDialogOk);
        vPositive = findViewById(R.id.appDialogPositive);
        vNegative = findViewById(R.id.appDialogNegative);

        vOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickOk();
                }
                dismiss();
            }
        });
        vPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickPositive();
                }
                dismiss();
            }
        });
        vNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setNoOfBtn(1);
    }

    public AppDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public AppDialog setMessage(String message) {
        this.message = message;
        vMessage.setText(message);
        return this;
    }

    /**
     * 1 shows OK only; 2 shows the positive and negative buttons instead.
     */
    public AppDialog setNoOfBtn(int noOfBtn) {
        boolean twoButtons = noOfBtn == 2;
        vOk.setVisibility(twoButtons ? View.GONE : View.VISIBLE);
        vPositive.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        vNegative.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        return this;
    }

    public AppDialog setTextBtnPositive(String text) {
        vPositive.setText(text);
        return this;
    }

    public AppDialog setTextBtnNegative(String text) {
        vNegative.setText(text);
        return this;
    }

    /**
     * Button handlers; callers override the ones they need.
     */
    public static class Callback {
        public void onClickOk() {
        }

        public void onClickPositive() {
        }
    }
}
