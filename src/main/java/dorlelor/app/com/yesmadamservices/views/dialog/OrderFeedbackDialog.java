package dorlelor.app.com.yesmadamservices.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Asks for feedback on the last order: overall rating, hygiene stars, a comment and a suggestion.
 * Submit hands the values to {@link Callback#onSubmit} and closes.
 */
public class OrderFeedbackDialog extends Dialog {
    private final TextView vMessage;
    private final RatingBar vRating;
    private final RatingBar vHygieneRating;
    private final EditText vComment;
    private final EditText vSuggestion;
    /**
     * Order the feedback is asked for; HomeActivity keeps it current through setOrderId.
     */
    private int orderId;
    private Callback callback;

    /**
     * @param preFilledText initial comment text, null for none
     * @param cancelable    whether back or a tap outside may close the dialog
     */
    public OrderFeedbackDialog(Context context, int orderId, String message, String preFilledText,
                               boolean cancelable) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_order_feedback);
        vMessage = findViewById(R.id.feedbackMessage);
        vRating = findViewById(R.id.feedbackRating);
        vHygieneRating = findViewById(R.id.feedbackHygieneRating);
        vComment = findViewById(R.id.feedbackComment);
        vSuggestion = findViewById(R.id.feedbackSuggestion);
        findViewById(R.id.feedbackSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onSubmit(vRating.getRating(), vHygieneRating.getRating(),
                            vComment.getText().toString(), vSuggestion.getText().toString());
                }
                dismiss();
            }
        });
        setCancelable(cancelable);
        setOrderId(orderId);
        setMessage(message);
        setPreFilledText(preFilledText);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setMessage(String message) {
        vMessage.setText(message);
    }

    /**
     * Puts the text into the comment field; null empties it.
     */
    public void setPreFilledText(String preFilledText) {
        vComment.setText(preFilledText == null ? "" : preFilledText);
    }

    public static class Callback {
        public void onSubmit(float rating, float hygieneStars, String comment, String suggestion) {
        }
    }
}
