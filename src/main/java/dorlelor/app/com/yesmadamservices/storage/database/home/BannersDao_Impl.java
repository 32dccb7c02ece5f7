/*
 * Implements the banner DAO with SQLite statements over the Banners table. The constructor
 * prepares three entity adapters (insert, delete, update) and one shared DELETE statement against
 * the given database. Each write method wraps its adapter call in a transaction. The two reads run
 * a query, map each cursor row to a Banner column by column, and always close the cursor. Rows are
 * keyed by dbColumnId, which delete and update match on, while retrieve looks rows up by the
 * separate id column; booleans are stored as 1 or 0 and read back as nonzero-is-true.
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

import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannersDao_Impl extends BannersDao {
  // Database every statement runs against; it also supplies the transaction calls and the thread
  // checks.
  private final RoomDatabase __db;

  // Shared by both insert overloads; it binds every Banner field in the column order of its
  // INSERT.
  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  // Removes by dbColumnId only; every other field of the passed Banner is ignored.
  private final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  private final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  // One compiled DELETE reused across deleteAll calls: acquire hands it out and release returns
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbColumnId of 0 into NULL, so a Banner whose key was never set is
        // not stored under key 0. OR REPLACE makes a clashing row be overwritten rather than fail:
        // inserting dbColumnId 5 twice leaves one row 5 holding the later values.
        return "INSERT OR REPLACE INTO `Banners` (`dbColumnId`,`id`,`name`,`imageUrl`,`catId`,`subCatId`,`subHeading`,`serviceId`,`referToFriend`,`isThirdParty`,`voucher`,`outboundUrl`,`productCategoryId`,`productSubCategoryId`,`productId`,`franchise`,`deeplinkCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        stmt.bindLong(1, value.getDbColumnId());
        stmt.bindLong(2, value.getId());
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCatId());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubHeading());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceId());
        }
        final int _tmp;
        // Booleans become 1 or 0, which the readers below turn back into true when nonzero.
        _tmp = value.isReferToFriend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isThirdParty() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVoucher() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getOutboundUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOutboundUrl());
        }
        // Int fields are widened to long; a 0 here is stored as 0, not as NULL.
        stmt.bindLong(13, value.getProductCategoryId());
        stmt.bindLong(14, value.getProductSubCategoryId());
        stmt.bindLong(15, value.getProductId());
        final int _tmp_3;
        _tmp_3 = value.isFranchise() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getDeeplinkCode());
      }
    };
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Banners` WHERE `dbColumnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Only the key is bound, so a Banner still carrying dbColumnId 0 deletes nothing unless a
        // row 0 exists.
        stmt.bindLong(1, value.getDbColumnId());
      }
    };
    this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of replacing rows. The key is both
        // set and matched, so an update never moves a row to another dbColumnId; when no row
        // matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Banners` SET `dbColumnId` = ?,`id` = ?,`name` = ?,`imageUrl` = ?,`catId` = ?,`subCatId` = ?,`subHeading` = ?,`serviceId` = ?,`referToFriend` = ?,`isThirdParty` = ?,`voucher` = ?,`outboundUrl` = ?,`productCategoryId` = ?,`productSubCategoryId` = ?,`productId` = ?,`franchise` = ?,`deeplinkCode` = ? WHERE `dbColumnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        stmt.bindLong(1, value.getDbColumnId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCatId());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubHeading());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceId());
        }
        final int _tmp;
        _tmp = value.isReferToFriend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isThirdParty() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVoucher() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getOutboundUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOutboundUrl());
        }
        stmt.bindLong(13, value.getProductCategoryId());
        stmt.bindLong(14, value.getProductSubCategoryId());
        stmt.bindLong(15, value.getProductId());
        final int _tmp_3;
        _tmp_3 = value.isFranchise() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getDeeplinkCode());
        // Parameter 18 is the WHERE key, bound with the same dbColumnId as parameter 1.
        stmt.bindLong(18, value.getDbColumnId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every banner row but keeps the table.
        final String _query = "DELETE FROM Banners";
        return _query;
      }
    };
  }

  @Override
  void delete(Banner banner) {
    // This blocking method refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction also rejects the main thread, because main-thread queries are not enabled
    // on this database.
    __db.beginTransaction();
    try {
      __deletionAdapterOfBanner.handle(banner);
      // Marking success before endTransaction commits the work; if handle throws, this step is
      // skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when the delete fails.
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
  public void insert(Banner banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  Banner retrieve(String id) {
    // Matches the id column, not the dbColumnId key.
    final String _sql = "SELECT * FROM Banners WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before reading rows; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfDbColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbColumnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfReferToFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "referToFriend");
      final int _cursorIndexOfIsThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "isThirdParty");
      final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher");
      final int _cursorIndexOfOutboundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundUrl");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfFranchise = CursorUtil.getColumnIndexOrThrow(_cursor, "franchise");
      final int _cursorIndexOfDeeplinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkCode");
      final Banner _result;
      // Only the first row is mapped. If several rows share the id the rest are ignored, and with
      // no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Banner();
        _result.setDbColumnId(_cursor.getInt(_cursorIndexOfDbColumnId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _result.setSubCatId(_cursor.getString(_cursorIndexOfSubCatId));
        _result.setSubHeading(_cursor.getString(_cursorIndexOfSubHeading));
        _result.setServiceId(_cursor.getString(_cursorIndexOfServiceId));
        final boolean _tmpReferToFriend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReferToFriend);
        // Any nonzero value reads as true, so a value such as 2 in this column still maps to true.
        _tmpReferToFriend = _tmp != 0;
        _result.setReferToFriend(_tmpReferToFriend);
        final boolean _tmpIsThirdParty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThirdParty);
        _tmpIsThirdParty = _tmp_1 != 0;
        _result.setThirdParty(_tmpIsThirdParty);
        final boolean _tmpVoucher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVoucher);
        _tmpVoucher = _tmp_2 != 0;
        _result.setVoucher(_tmpVoucher);
        _result.setOutboundUrl(_cursor.getString(_cursorIndexOfOutboundUrl));
        _result.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
        _result.setProductSubCategoryId(_cursor.getInt(_cursorIndexOfProductSubCategoryId));
        _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        final boolean _tmpFranchise;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFranchise);
        _tmpFranchise = _tmp_3 != 0;
        _result.setFranchise(_tmpFranchise);
        _result.setDeeplinkCode(_cursor.getInt(_cursorIndexOfDeeplinkCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Banner> retrieveAll() {
    // Rows come back sorted by ascending dbColumnId.
    final String _sql = "select * from Banners ORDER BY dbColumnId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbColumnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfReferToFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "referToFriend");
      final int _cursorIndexOfIsThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "isThirdParty");
      final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher");
      final int _cursorIndexOfOutboundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundUrl");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfFranchise = CursorUtil.getColumnIndexOrThrow(_cursor, "franchise");
      final int _cursorIndexOfDeeplinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkCode");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included.
      while(_cursor.moveToNext()) {
        final Banner _item;
        _item = new Banner();
        _item.setDbColumnId(_cursor.getInt(_cursorIndexOfDbColumnId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _item.setSubCatId(_cursor.getString(_cursorIndexOfSubCatId));
        _item.setSubHeading(_cursor.getString(_cursorIndexOfSubHeading));
        _item.setServiceId(_cursor.getString(_cursorIndexOfServiceId));
        final boolean _tmpReferToFriend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReferToFriend);
        _tmpReferToFriend = _tmp != 0;
        _item.setReferToFriend(_tmpReferToFriend);
        final boolean _tmpIsThirdParty;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThirdParty);
        _tmpIsThirdParty = _tmp_1 != 0;
        _item.setThirdParty(_tmpIsThirdParty);
        final boolean _tmpVoucher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVoucher);
        _tmpVoucher = _tmp_2 != 0;
        _item.setVoucher(_tmpVoucher);
        _item.setOutboundUrl(_cursor.getString(_cursorIndexOfOutboundUrl));
        _item.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
        _item.setProductSubCategoryId(_cursor.getInt(_cursorIndexOfProductSubCategoryId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        final boolean _tmpFranchise;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFranchise);
        _tmpFranchise = _tmp_3 != 0;
        _item.setFranchise(_tmpFranchise);
        _item.setDeeplinkCode(_cursor.getInt(_cursorIndexOfDeeplinkCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(Banner banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Banner with no matching dbColumnId updates nothing, and the count that handle returns is
      // dropped, so callers cannot tell.
      __updateAdapterOfBanner.handle(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Banner> banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row fails, none of the list is kept. An
      // empty list commits without writing.
      __insertionAdapterOfBanner.insert(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
