/*
 * Maps Review.ObjectBean objects to the Reviews table through Room. The constructor builds an
 * insert adapter, a delete-by-id adapter, an update-by-id adapter and a shared delete-all
 * statement over the given database, and every method reuses them. Each write method runs exactly
 * one adapter or statement call between beginTransaction and endTransaction, marking success only
 * if that call returns. The two reads run pooled queries outside a transaction and rebuild beans
 * column by column through the bean's setters.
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

import dorlelor.app.com.yesmadamservices.module.home.review.Review;

/**
 * Reads and writes Reviews rows, keyed by the review's id. Each write runs in its own transaction,
 * so a failure leaves the table unchanged.
 */
public final class ReviewsDao_Impl extends ReviewsDao {
  private final RoomDatabase __db;

  /**
   * Backs both insert overloads, so a single bean and a whole list go through the same INSERT OR
   * REPLACE statement.
   */
  private final EntityInsertionAdapter<Review.ObjectBean> __insertionAdapterOfObjectBean;

  /**
   * Matches on id alone; the other fields of the bean passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<Review.ObjectBean> __deletionAdapterOfObjectBean;

  /**
   * Rewrites all eight columns of the row whose id equals the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<Review.ObjectBean> __updateAdapterOfObjectBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReviewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObjectBean = new EntityInsertionAdapter<Review.ObjectBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored review with the same id.
        return "INSERT OR REPLACE INTO `Reviews` (`id`,`name`,`review`,`rating`,`httpPath`,`selected`,`beauticianName`,`beauticianImage`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review.ObjectBean value) {
        // The placeholder order must follow the column list in createQuery: 1 id, 2 name, 3
        // review, 4 rating, 5 httpPath, 6 selected, 7 beauticianName, 8 beauticianImage.
        stmt.bindLong(1, value.getId());
        // Each String field is bound as SQL NULL when it is null and as text otherwise; the same
        // pattern repeats for every nullable column below.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getReview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReview());
        }
        stmt.bindLong(4, value.getRating());
        if (value.getHttpPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHttpPath());
        }
        final int _tmp;
        // SQLite has no separate boolean type, so selected is stored as 1 for true and 0 for
        // false. Both readers turn any nonzero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getBeauticianName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeauticianName());
        }
        if (value.getBeauticianImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeauticianImage());
        }
      }
    };
    this.__deletionAdapterOfObjectBean = new EntityDeletionOrUpdateAdapter<Review.ObjectBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Reviews` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review.ObjectBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfObjectBean = new EntityDeletionOrUpdateAdapter<Review.ObjectBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and cancel this statement. The surrounding
        // transaction then ends without the success mark.
        return "UPDATE OR ABORT `Reviews` SET `id` = ?,`name` = ?,`review` = ?,`rating` = ?,`httpPath` = ?,`selected` = ?,`beauticianName` = ?,`beauticianImage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review.ObjectBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getReview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReview());
        }
        stmt.bindLong(4, value.getRating());
        if (value.getHttpPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHttpPath());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getBeauticianName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeauticianName());
        }
        if (value.getBeauticianImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeauticianImage());
        }
        // Parameter 9 is the WHERE id, taken from the same getter as parameter 1, so a row keeps
        // its id and only the other seven columns change.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Reviews";
        return _query;
      }
    };
  }

  /**
   * Package-private. It removes the row with the bean's id; an id with no stored row removes
   * nothing and raises no error.
   */
  @Override
  void delete(Review.ObjectBean objectBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and this method ignores it.
      __deletionAdapterOfObjectBean.handle(objectBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the delete throws.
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
  public void insert(Review.ObjectBean objectBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObjectBean.insert(objectBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Package-private lookup of a single review by id. It returns null when no row matches.
   */
  @Override
  Review.ObjectBean retrieve(String id) {
    final String _sql = "SELECT * FROM Reviews WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, no row matches and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfHttpPath = CursorUtil.getColumnIndexOrThrow(_cursor, "httpPath");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfBeauticianName = CursorUtil.getColumnIndexOrThrow(_cursor, "beauticianName");
      final int _cursorIndexOfBeauticianImage = CursorUtil.getColumnIndexOrThrow(_cursor, "beauticianImage");
      final Review.ObjectBean _result;
      // Only the first row is read. When the cursor is empty, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Review.ObjectBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setReview(_cursor.getString(_cursorIndexOfReview));
        _result.setRating(_cursor.getInt(_cursorIndexOfRating));
        _result.setHttpPath(_cursor.getString(_cursorIndexOfHttpPath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero stored value becomes true; for example, a stored 1 gives true and a stored 0
        // gives false.
        _result.setSelected(_tmp != 0);
        _result.setBeauticianName(_cursor.getString(_cursorIndexOfBeauticianName));
        _result.setBeauticianImage(_cursor.getString(_cursorIndexOfBeauticianImage));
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
  public List<Review.ObjectBean> retrieveAll() {
    // Rows come back in ascending id order. An empty table gives an empty list, never null.
    final String _sql = "select * from Reviews ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfHttpPath = CursorUtil.getColumnIndexOrThrow(_cursor, "httpPath");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfBeauticianName = CursorUtil.getColumnIndexOrThrow(_cursor, "beauticianName");
      final int _cursorIndexOfBeauticianImage = CursorUtil.getColumnIndexOrThrow(_cursor, "beauticianImage");
      // getCount() sizes the list to the number of rows in advance.
      final List<Review.ObjectBean> _result = new ArrayList<Review.ObjectBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Review.ObjectBean _item;
        _item = new Review.ObjectBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setReview(_cursor.getString(_cursorIndexOfReview));
        _item.setRating(_cursor.getInt(_cursorIndexOfRating));
        _item.setHttpPath(_cursor.getString(_cursorIndexOfHttpPath));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _item.setSelected(_tmp != 0);
        _item.setBeauticianName(_cursor.getString(_cursorIndexOfBeauticianName));
        _item.setBeauticianImage(_cursor.getString(_cursorIndexOfBeauticianImage));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to Room's pool even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(Review.ObjectBean objectBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose id has no stored row matches nothing, so the table stays unchanged and no
      // error is raised.
      __updateAdapterOfObjectBean.handle(objectBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Review.ObjectBean> objectBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list runs in one transaction. If any row throws, endTransaction runs without the
      // success mark and none of the list is kept. An empty list writes nothing.
      __insertionAdapterOfObjectBean.insert(objectBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
