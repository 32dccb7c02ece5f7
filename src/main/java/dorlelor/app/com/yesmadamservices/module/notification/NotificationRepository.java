package dorlelor.app.com.yesmadamservices.module.notification;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationsDao;

/**
 * Keeps the Notifications table: fetches the user's notifications from the server into it and
 * marks rows seen. Database work runs on worker threads; the callback is called on the main thread.
 */
public class NotificationRepository implements Api.Callback {

    private final Handler handler;
    private final Callback callback;
    private final NotificationsDao notificationsDao;

    private NotificationRepository(Callback callback) {
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper());
        notificationsDao = AppDatabase.getDatabase(Core.getAppContext()).notificationDao();
    }

    /**
     * Each call gives a repository bound to that callback, so a caller passing null never takes
     * the answers meant for another.
     */
    public static NotificationRepository getInstance(Callback callback) {
        return new NotificationRepository(callback);
    }

    /**
     * Fetches the notifications of the user in pref "sellerId" ("0" for a guest); the answer
     * arrives in onApiResult.
     */
    public void getAllNotifications() {
        String userId = PreferenceHandler.readString(Core.getAppContext(), "sellerId", "0");
        Core.getApi(WebAPIConstants.GET_NOTIFICATIONS, this).get("?user_id=" + userId);
    }

    /**
     * Marks the stored notification with this id as seen; an unknown id changes nothing.
     */
    public void setSeen(String notificationId) {
        new Thread(() -> {
            NotificationTable notification = notificationsDao.retrieve(notificationId);
            if (notification != null) {
                notification.setNewNotification(false);
                notificationsDao.update(notification);
            }
        }).start();
    }

    /**
     * Stores the fetched rows (a row already stored keeps its seen state) and posts the whole
     * table. A failed fetch posts the stored rows as they are.
     */
    @Override
    public void onApiResult(String url, String result, String error, Object tag) {
        new Thread(() -> {
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONArray array = json.optJSONArray("object");
                    if ("success".equals(json.optString("status")) && array != null) {
                        List<NotificationTable> list = new Gson().fromJson(array.toString(),
                                new TypeToken<List<NotificationTable>>() {
                                }.getType());
                        for (NotificationTable notification : list) {
                            NotificationTable stored =
                                    notificationsDao.retrieve(notification.getId());
                            if (stored != null) {
                                notification.setNewNotification(stored.isNewNotification());
                            }
                            notificationsDao.insert(notification);
                        }
                    } else {
                        Log.error("Notifications not fetched: " + json.optString("message"));
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            } else {
                Log.error("Notifications not fetched: " + error);
            }
            List<NotificationTable> notifications = notificationsDao.retrieveAll();
            handler.post(() -> {
                if (callback != null) callback.onFetchNotifications(notifications);
            });
        }).start();
    }

    /**
     * Implemented by the home screen, which shows the count of new notifications.
     */
    public interface Callback {
        void onClearNotifications();

        void onFetchNotifications(List<NotificationTable> list);

        void onNewNotification();
    }
}
