/*
 * Plain data holder with getters only: object is null until it is filled, and its ObjectBean gives
 * the flag, the order id and a message.
 */
package dorlelor.app.com.yesmadamservices.service.model;

/**
 * Gson model of order/is-feedback-remaining: whether the user's last order still awaits feedback.
 */
public class OrderFeedbackApiModel {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private boolean isFeedbackRemaining;
        private int orderId;
        private String message;

        /**
         * The getter keeps the field's "is" prefix, giving the name isIsFeedbackRemaining.
         */
        public boolean isIsFeedbackRemaining() {
            return isFeedbackRemaining;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getMessage() {
            return message;
        }
    }
}
