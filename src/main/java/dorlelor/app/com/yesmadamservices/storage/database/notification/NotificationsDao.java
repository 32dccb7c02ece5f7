package dorlelor.app.com.yesmadamservices.storage.database.notification;

import java.util.List;

/**
 * Operations on the Notifications table.
 */
public abstract class NotificationsDao {

    /**
     * Stores the notification, replacing the one with the same id.
     */
    public abstract void insert(NotificationTable notificationTable);

    /**
     * Every stored notification, newest first.
     */
    public abstract List<NotificationTable> retrieveAll();

    /**
     * The notification with this id, or null.
     */
    public abstract NotificationTable retrieve(String id);

    public abstract void update(NotificationTable notificationTable);
}
