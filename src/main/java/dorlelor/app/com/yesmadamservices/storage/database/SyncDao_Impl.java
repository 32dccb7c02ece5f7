package dorlelor.app.com.yesmadamservices.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes Sync rows, keyed by title. Each write runs in its own transaction.
 */
public final class SyncDao_Impl extends SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncTable> __insertionAdapterOfSyncTable;

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncTable = new EntityInsertionAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keeps one row per title: a second insert for a title overwrites the first.
        return "INSERT OR REPLACE INTO `Sync` (`title`,`date`,`hubId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getHubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHubId());
        }
      }
    };
  }

  @Override
  public void insert(SyncTable syncTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncTable.insert(syncTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
