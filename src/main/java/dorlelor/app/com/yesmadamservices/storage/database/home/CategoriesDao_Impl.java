/*
 * Runs the Categories operations that CategoriesDao declares: inserting one Category or a list,
 * updating or deleting one by its dbColumnId, clearing the table, and reading one Category by its
 * id or all of them. Each statement's SQL and its bind method are built once in the constructor
 * and reused on each call. The nullable numeric fields createdAt, createdBy, status and sort
 * travel as SQL NULL in both directions, while dbColumnId and minCheckoutMin are plain numbers.
 * dbColumnId is the row key that the writes match on. The separate id column is the category's own
 * id, and the lookup by id is the only read that filters.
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

import dorlelor.app.com.yesmadamservices.module.home.categories.Category;

/**
 * Reads and writes Categories rows, keyed by dbColumnId. Each write runs in its own transaction,
 * so a failure leaves the table unchanged.
 */
public final class CategoriesDao_Impl extends CategoriesDao {
  /**
   * The database that each statement and transaction here runs on.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert(Category) and insert(List), so both follow the same replace rule.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Matches on dbColumnId alone; no other field of the Category is compared.
   */
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  /**
   * Writes every column of the row keyed by the Category's dbColumnId.
   */
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  /**
   * Compiled once, acquired by deleteAll for each call and released after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // A dbColumnId of 0 is sent as NULL, so SQLite picks the key of a new row.
        return "INSERT OR REPLACE INTO `Categories` (`dbColumnId`,`id`,`category`,`image`,`createdAt`,`createdBy`,`status`,`sort`,`minCheckoutMin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Any nonzero value is kept, so OR REPLACE overwrites the row with that key. For example,
        // a Category read back with dbColumnId 4 and inserted again overwrites row 4 instead of
        // adding a copy.
        stmt.bindLong(1, value.getDbColumnId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        // createdAt and the three Integer fields below are boxed and may be null, in which case
        // they are bound as SQL NULL. getMinCheckoutMin at the end has no null case and is bound
        // as it is.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedBy());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getSort() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSort());
        }
        stmt.bindLong(9, value.getMinCheckoutMin());
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Categories` WHERE `dbColumnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Only the dbColumnId reaches the statement, so the Category passed to delete need not
        // have its other fields filled in.
        stmt.bindLong(1, value.getDbColumnId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // dbColumnId is both set and matched, so the key never changes, and with no matching row
        // the statement changes nothing. OR ABORT acts only when a constraint is broken, and it
        // then undoes this statement.
        return "UPDATE OR ABORT `Categories` SET `dbColumnId` = ?,`id` = ?,`category` = ?,`image` = ?,`createdAt` = ?,`createdBy` = ?,`status` = ?,`sort` = ?,`minCheckoutMin` = ? WHERE `dbColumnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getDbColumnId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedBy());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getSort() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSort());
        }
        stmt.bindLong(9, value.getMinCheckoutMin());
        // Parameter 10 is the WHERE key, the same dbColumnId as parameter 1.
        stmt.bindLong(10, value.getDbColumnId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Categories";
        return _query;
      }
    };
  }

  @Override
  void delete(Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is not returned, so deleting a row that is not there goes
      // unreported.
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; afterwards retrieveAll gives an empty list and retrieve gives null for
      // any id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The key SQLite assigns to a new row is not read back here, so the passed Category keeps
      // dbColumnId 0. Inserting that same object again adds another row rather than replacing the
      // first.
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  Category retrieve(String id) {
    // The first row whose category id matches, or null.
    final String _sql = "SELECT * FROM Categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which SQL equality never matches, so the result is then null. The
    // query has no ORDER BY, so when several rows share an id, which one comes back is not fixed
    // by this query.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once per query. getColumnIndexOrThrow throws if the
      // table lacks a column, rather than reading the wrong one.
      final int _cursorIndexOfDbColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbColumnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMinCheckoutMin = CursorUtil.getColumnIndexOrThrow(_cursor, "minCheckoutMin");
      final Category _result;
      if(_cursor.moveToFirst()) {
        _result = new Category();
        // The key is read with getInt, the type Category's setter takes.
        _result.setDbColumnId(_cursor.getInt(_cursorIndexOfDbColumnId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        final Long _tmpCreatedAt;
        // Checked with isNull first because getLong and getInt give 0 for a NULL column. This
        // keeps an unset createdAt as null rather than 0, and the same holds for createdBy, status
        // and sort below.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        // minCheckoutMin has no null check, so a NULL stored there reads back as 0.
        _result.setMinCheckoutMin(_cursor.getInt(_cursorIndexOfMinCheckoutMin));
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
  public List<Category> retrieveAll() {
    // Rows come back in ascending dbColumnId order, i.e. as inserted. An empty table gives an
    // empty list, never null.
    final String _sql = "select * from Categories ORDER BY dbColumnId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbColumnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMinCheckoutMin = CursorUtil.getColumnIndexOrThrow(_cursor, "minCheckoutMin");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      // Each row gets a fresh Category built the same way as in retrieve, with the same null
      // checks.
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        _item.setDbColumnId(_cursor.getInt(_cursorIndexOfDbColumnId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _item.setMinCheckoutMin(_cursor.getInt(_cursorIndexOfMinCheckoutMin));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten from the passed object, so fields left unset on it replace the
      // stored values; for example, a null sort writes NULL over the stored sort.
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Category> category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, and the shared insert statement is bound and run
      // for each element in turn. If two Categories in the list carry the same nonzero dbColumnId,
      // the later one wins.
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
