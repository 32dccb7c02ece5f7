package dorlelor.app.com.yesmadamservices.storage.database;

import androidx.annotation.NonNull;

/**
 * One row of the Sync table: when the cache named by title was last refreshed (milliseconds)
 * and for which hub. One row per title.
 */
public class SyncTable {
    @NonNull
    private String title;
    private long date;
    private String hubId;

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getHubId() {
        return hubId;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }
}
