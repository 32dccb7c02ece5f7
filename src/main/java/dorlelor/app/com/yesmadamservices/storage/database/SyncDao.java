package dorlelor.app.com.yesmadamservices.storage.database;

/**
 * Operations on the Sync table, which records when each cache was last refreshed.
 */
public abstract class SyncDao {

    /**
     * Stores the row, replacing the one with the same title.
     */
    public abstract void insert(SyncTable syncTable);
}
