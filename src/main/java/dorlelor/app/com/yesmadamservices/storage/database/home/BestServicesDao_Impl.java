/*
 * Runs the BestServices row operations that BestServicesDao builds its cache on: adding a row,
 * rewriting a row by its sub-category id, reading one row or every row, and clearing the table.
 * Each statement's SQL and its bind method are made once in the constructor and reused on every
 * call. The two list-taking inserts open a transaction and then call the base class, whose insert
 * and update calls open their own. On Android those inner transactions join the outer one, so a
 * failure in any step rolls back the whole batch.
 */
package dorlelor.app.com.yesmadamservices.storage.database.home;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.HeaderObject;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.service.model.Service;

/**
 * Reads and writes BestServices rows, keyed by sub-category id. Each write runs in its own
 * transaction, and the two cache inserts of BestServicesDao each run whole in one, so a row read
 * and written back is not changed in between.
 */
public final class BestServicesDao_Impl extends BestServicesDao {
  /**
   * The database that every statement and transaction here runs on.
   */
  private final RoomDatabase __db;

  /**
   * Used only by rowOf in BestServicesDao, after it has found no row with the key.
   */
  private final EntityInsertionAdapter<BestServicesTable> __insertionAdapterOfBestServicesTable;

  /**
   * Rewrites every column of the row whose subCategoryId matches the passed row's.
   */
  private final EntityDeletionOrUpdateAdapter<BestServicesTable> __updateAdapterOfBestServicesTable;

  /**
   * One compiled DELETE, acquired for each deleteAll call and released after it, so repeated
   * clears reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BestServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBestServicesTable = new EntityInsertionAdapter<BestServicesTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: BestServicesDao adds a row only after finding none with its key.
        return "INSERT OR ABORT INTO `BestServices` (`subCategoryId`,`subcategoryJson`,`headingsJson`,`servicesJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BestServicesTable value) {
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCategoryId());
        }
        // rowOf inserts a row with only its key set, so the three JSON columns are usually bound
        // as NULL here. The update that follows fills them.
        if (value.getSubcategoryJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubcategoryJson());
        }
        if (value.getHeadingsJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadingsJson());
        }
        if (value.getServicesJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServicesJson());
        }
      }
    };
    this.__updateAdapterOfBestServicesTable = new EntityDeletionOrUpdateAdapter<BestServicesTable>(__db) {
      @Override
      public String createQuery() {
        // The key is set to its own value and also matched in WHERE, so the row keeps its key. A
        // subCategoryId absent from the table matches nothing, and the update then changes
        // nothing.
        return "UPDATE OR ABORT `BestServices` SET `subCategoryId` = ?,`subcategoryJson` = ?,`headingsJson` = ?,`servicesJson` = ? WHERE `subCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BestServicesTable value) {
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCategoryId());
        }
        if (value.getSubcategoryJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubcategoryJson());
        }
        if (value.getHeadingsJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadingsJson());
        }
        if (value.getServicesJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServicesJson());
        }
        // Parameter 5 is the WHERE key, bound from the same subCategoryId as parameter 1.
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BestServices";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, sub-categories and their headings and services alike; afterwards
      // getSubCategories gives an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  void insert(BestServicesTable row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBestServicesTable.insert(row);
      // Without this mark, endTransaction rolls the insert back. Under OR ABORT, a second row for
      // an existing subCategoryId throws before this line, and nothing is stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  BestServicesTable retrieve(String id) {
    // subCategoryId is the key, so at most one row matches. A null id binds NULL, which equals
    // nothing in SQL, so the result is then null.
    final String _sql = "SELECT * FROM BestServices WHERE subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // When called from the list inserts, this read runs inside their transaction and sees the rows
    // they have already written.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfSubcategoryJson = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryJson");
      final int _cursorIndexOfHeadingsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "headingsJson");
      final int _cursorIndexOfServicesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesJson");
      final BestServicesTable _result;
      // No match gives null, which rowOf takes as the sign to add a fresh row.
      if(_cursor.moveToFirst()) {
        _result = new BestServicesTable();
        _result.setSubCategoryId(_cursor.getString(_cursorIndexOfSubCategoryId));
        _result.setSubcategoryJson(_cursor.getString(_cursorIndexOfSubcategoryJson));
        _result.setHeadingsJson(_cursor.getString(_cursorIndexOfHeadingsJson));
        _result.setServicesJson(_cursor.getString(_cursorIndexOfServicesJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<BestServicesTable> retrieveAll() {
    // rowid grows with each added row and an update keeps it, so rows come back in the order
    // they were first added.
    final String _sql = "SELECT * FROM BestServices ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfSubcategoryJson = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryJson");
      final int _cursorIndexOfHeadingsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "headingsJson");
      final int _cursorIndexOfServicesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesJson");
      // Sized from the row count so the list does not grow while it fills; an empty table gives an
      // empty list.
      final List<BestServicesTable> _result = new ArrayList<BestServicesTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BestServicesTable _item;
        _item = new BestServicesTable();
        _item.setSubCategoryId(_cursor.getString(_cursorIndexOfSubCategoryId));
        _item.setSubcategoryJson(_cursor.getString(_cursorIndexOfSubcategoryJson));
        _item.setHeadingsJson(_cursor.getString(_cursorIndexOfHeadingsJson));
        _item.setServicesJson(_cursor.getString(_cursorIndexOfServicesJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  void update(BestServicesTable row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is not checked, so an update that matches no row stores nothing
      // and does not throw.
      __updateAdapterOfBestServicesTable.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<SubCategory> subCategories) {
    // One transaction wraps the loop in BestServicesDao. For sub-categories A and B, a failure on
    // B also undoes the write of A.
    __db.beginTransaction();
    try {
      super.insert(subCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<HeaderObject> headings, List<Service> services, String subCategoryId) {
    __db.beginTransaction();
    try {
      // Headings and services go into the row together: either both new JSON values are stored or,
      // on failure, both old ones stay.
      super.insert(headings, services, subCategoryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
