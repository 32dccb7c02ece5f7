/*
 * Maps NotificationTable objects to the Notifications table through Room. The constructor builds
 * an INSERT OR REPLACE adapter and an UPDATE OR ABORT adapter over the given database; both bind
 * the seventeen fields in the same column order. insert and update each make one adapter call
 * inside their own transaction, so an exception leaves the table unchanged. retrieve and
 * retrieveAll run pooled queries outside a transaction and rebuild objects column by column
 * through the setters. This class has no delete, so a stored notification is only ever
 * overwritten, never removed.
 */
package dorlelor.app.com.yesmadamservices.storage.database.notification;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes Notifications rows, keyed by the notification's id. Each write runs in its own
 * transaction.
 */
public final class NotificationsDao_Impl extends NotificationsDao {
  /**
   * The database that every statement runs against; its beginTransaction and endTransaction calls
   * bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert, which passes one notification per call.
   */
  private final EntityInsertionAdapter<NotificationTable> __insertionAdapterOfNotificationTable;

  /**
   * Used only by update. It matches the row by id.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationTable> __updateAdapterOfNotificationTable;

  /**
   * Both adapters are built once here and reused on every call instead of being created for each
   * write.
   */
  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTable = new EntityInsertionAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the stored notification with the same id.
        return "INSERT OR REPLACE INTO `Notifications` (`id`,`title`,`message`,`type`,`imageUrl`,`description`,`orderId`,`catId`,`subCatId`,`serviceId`,`isReferToFriend`,`subHeading`,`timeStamp`,`newNotification`,`productCategoryId`,`productSubCategoryId`,`productId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // The placeholder order must follow the column list: 1 id through 12 subHeading are text,
        // 13 is timeStamp, 14 is newNotification, and 15 to 17 are the three product ids. A null
        // String, the id included, is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.getIsReferToFriend() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsReferToFriend());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubHeading());
        }
        // timeStamp is bound as a long, the same value that retrieveAll sorts by.
        stmt.bindLong(13, value.getTimeStamp());
        final int _tmp;
        // SQLite has no separate boolean type, so the flag is stored as an integer; for example, a
        // notification not yet seen, which is true, is stored as 1.
        _tmp = value.isNewNotification() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getProductCategoryId());
        stmt.bindLong(16, value.getProductSubCategoryId());
        stmt.bindLong(17, value.getProductId());
      }
    };
    this.__updateAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and cancel this statement. The transaction in
        // update then ends without the success mark.
        return "UPDATE OR ABORT `Notifications` SET `id` = ?,`title` = ?,`message` = ?,`type` = ?,`imageUrl` = ?,`description` = ?,`orderId` = ?,`catId` = ?,`subCatId` = ?,`serviceId` = ?,`isReferToFriend` = ?,`subHeading` = ?,`timeStamp` = ?,`newNotification` = ?,`productCategoryId` = ?,`productSubCategoryId` = ?,`productId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // The binding order and null handling match the insert adapter for parameters 1 to 17.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.getIsReferToFriend() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsReferToFriend());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubHeading());
        }
        stmt.bindLong(13, value.getTimeStamp());
        final int _tmp;
        _tmp = value.isNewNotification() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getProductCategoryId());
        stmt.bindLong(16, value.getProductSubCategoryId());
        stmt.bindLong(17, value.getProductId());
        // Parameter 18 is the WHERE id, taken from the same getter as parameter 1, so the row
        // keeps its id and only the other sixteen columns can change. A null id gives WHERE id =
        // NULL, which matches no row.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(NotificationTable notificationTable) {
    // Room's check that this blocking call is not running inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationTable.insert(notificationTable);
      // This line is reached only if the insert did not throw. endTransaction then commits the
      // write; without this mark it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no row has this id. It also returns null for a null id, because id = NULL is
   * never true in SQL.
   */
  @Override
  public NotificationTable retrieve(String id) {
    final String _sql = "SELECT * FROM Notifications WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before any row is read, so the column order of SELECT
      // * does not matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsReferToFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isReferToFriend");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfNewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "newNotification");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final NotificationTable _result;
      // Only the first row is read. When the cursor is empty, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new NotificationTable();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _result.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _result.setSubCatId(_cursor.getString(_cursorIndexOfSubCatId));
        _result.setServiceId(_cursor.getString(_cursorIndexOfServiceId));
        _result.setIsReferToFriend(_cursor.getString(_cursorIndexOfIsReferToFriend));
        _result.setSubHeading(_cursor.getString(_cursorIndexOfSubHeading));
        // getLong matches the long field, so stored values beyond the int range come back whole.
        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewNotification);
        // Any nonzero stored value reads as true; for example, a stored 1 gives true and a stored
        // 0 gives false.
        _result.setNewNotification(_tmp != 0);
        _result.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
        _result.setProductSubCategoryId(_cursor.getInt(_cursorIndexOfProductSubCategoryId));
        _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
      } else {
        _result = null;
      }
      // The cursor is closed and the query is released back to Room's pool in the finally block
      // below, on both the found and the not-found paths.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationTable> retrieveAll() {
    // Newest first. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM Notifications ORDER BY timeStamp DESC";
    // The query has no placeholders, so it takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfIsReferToFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isReferToFriend");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfNewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "newNotification");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      // getCount() sizes the list to the number of rows in advance.
      final List<NotificationTable> _result = new ArrayList<NotificationTable>(_cursor.getCount());
      // Rows arrive already sorted by timeStamp in descending order, and the loop keeps that
      // order. This query sets no order among rows that share the same timeStamp.
      while(_cursor.moveToNext()) {
        final NotificationTable _item;
        _item = new NotificationTable();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _item.setSubCatId(_cursor.getString(_cursorIndexOfSubCatId));
        _item.setServiceId(_cursor.getString(_cursorIndexOfServiceId));
        _item.setIsReferToFriend(_cursor.getString(_cursorIndexOfIsReferToFriend));
        _item.setSubHeading(_cursor.getString(_cursorIndexOfSubHeading));
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewNotification);
        _item.setNewNotification(_tmp != 0);
        _item.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
        _item.setProductSubCategoryId(_cursor.getInt(_cursorIndexOfProductSubCategoryId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to the pool even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(NotificationTable notificationTable) {
    // Room's check that this blocking call is not running inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every field over the row with the same id; an unknown id changes nothing.
      __updateAdapterOfNotificationTable.handle(notificationTable);
      // This line is reached only if the update did not throw, so endTransaction commits the
      // update; otherwise the row keeps its old values.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
