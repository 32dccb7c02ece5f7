/*
 * Plain data holder for one notification: private fields, each with a getter and setter and no
 * other logic, so a value read back is exactly the value last set. NotificationsDao_Impl binds the
 * fields to Notifications columns in the order they are declared here, and rebuilds instances from
 * cursor rows through the setters.
 */
package dorlelor.app.com.yesmadamservices.storage.database.notification;

import androidx.annotation.NonNull;

/**
 * One notification the user received: a row of the Notifications table, keyed by the server's id,
 * and an element of the server's notification list (JSON keys = column names). newNotification
 * stays true until the user has seen it; isReferToFriend is text ("true", in any case, opens the
 * rewards screen).
 */
public class NotificationTable {
    /**
     * This is the key that NotificationsDao_Impl uses to look up and update rows. Until setId is
     * called it holds null, because Java gives a String field no other default.
     */
    @NonNull
    private String id;
    private String title;
    private String message;
    private String type;
    private String imageUrl;
    private String description;
    private String orderId;
    private String catId;
    private String subCatId;
    private String serviceId;
    private String isReferToFriend;
    private String subHeading;
    /**
     * This is the sort key for NotificationsDao_Impl.retrieveAll, which returns the largest value
     * first. If it is never set, it stays 0 and sorts after any positive timestamp.
     */
    private long timeStamp;
    /**
     * Stored as 1 or 0 in its column. It is false until it is set.
     */
    private boolean newNotification;
    /**
     * The three product ids are ints, so an unset one reads 0 and is stored as 0, never as NULL.
     * The String ids above stay null when unset and are stored as NULL.
     */
    private int productCategoryId;
    private int productSubCategoryId;
    private int productId;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getIsReferToFriend() {
        return isReferToFriend;
    }

    public void setIsReferToFriend(String isReferToFriend) {
        this.isReferToFriend = isReferToFriend;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isNewNotification() {
        return newNotification;
    }

    public void setNewNotification(boolean newNotification) {
        this.newNotification = newNotification;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public int getProductSubCategoryId() {
        return productSubCategoryId;
    }

    public void setProductSubCategoryId(int productSubCategoryId) {
        this.productSubCategoryId = productSubCategoryId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
