/*
 * Persists RecommendedServicesTable rows through Room. The constructor builds one insertion
 * adapter and one shared delete statement over the given database, and the three DAO methods reuse
 * them. Each write wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception skips the success mark and the transaction rolls back. The read
 * runs a pooled query outside any transaction and copies each cursor row into a new object.
 */
package dorlelor.app.com.yesmadamservices.storage.database.home;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes RecommendedServices rows, keyed by id. Each write runs in its own transaction.
 */
public final class RecommendedServicesDao_Impl extends RecommendedServicesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendedServicesTable> __insertionAdapterOfRecommendedServicesTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecommendedServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendedServicesTable = new EntityInsertionAdapter<RecommendedServicesTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a second row with a stored id throw; the stored row is kept.
        return "INSERT OR ABORT INTO `RecommendedServices` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendedServicesTable value) {
        // getId() returns an int, which is widened to the long that bindLong takes. A null json is
        // bound as SQL NULL, so the column stores NULL for it.
        stmt.bindLong(1, value.getId());
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecommendedServices";
        return _query;
      }
    };
  }

  @Override
  public void insert(RecommendedServicesTable recommendedServicesTable) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendedServicesTable.insert(recommendedServicesTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in the
    // finally block after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecommendedServicesTable> retrieveAll() {
    // Rows come back in ascending id order. An empty table gives an empty list, never null.
    final String _sql = "select * from RecommendedServices ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once when the result lacks the column, instead of returning
      // -1 and reading a bad index later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // getCount() sizes the list to the number of rows in advance.
      final List<RecommendedServicesTable> _result = new ArrayList<RecommendedServicesTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendedServicesTable _item;
        _item = new RecommendedServicesTable();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released back to Room's pool in finally, so both
      // happen even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
