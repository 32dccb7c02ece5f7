/*
 * Stores footer banner beans in the SQLite table FooterBanners through Room. The constructor
 * builds four statement holders on the one database handle: an insert-or-replace adapter, a delete
 * adapter and an update adapter keyed by dbColumnId, and a shared delete-all statement. Each write
 * method runs its statement inside a transaction that is marked successful only after the
 * statement returns. The two read methods look up every column index by name once, then copy rows
 * into new beans, turning stored integers back into booleans by a nonzero test. Every method first
 * asserts it is not inside a suspending transaction.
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

import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;

public final class FooterBannersDao_Impl extends FooterBannersDao {
  /**
   * Single database handle shared by all adapters, statements and queries below, so every method
   * here works on the same connection pool and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose conflict policy is REPLACE, so a row that clashes on a unique constraint
   * is replaced rather than failing the insert.
   */
  private final EntityInsertionAdapter<FooterBannersApi.ObjectBean> __insertionAdapterOfObjectBean;

  /**
   * Deletes one row chosen only by the bean's dbColumnId; no other field is compared.
   */
  private final EntityDeletionOrUpdateAdapter<FooterBannersApi.ObjectBean> __deletionAdapterOfObjectBean;

  /**
   * Rewrites every column of the row whose dbColumnId matches the bean's.
   */
  private final EntityDeletionOrUpdateAdapter<FooterBannersApi.ObjectBean> __updateAdapterOfObjectBean;

  /**
   * Reusable DELETE statement shared through acquire and release, so it is compiled once rather
   * than on each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FooterBannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObjectBean = new EntityInsertionAdapter<FooterBannersApi.ObjectBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind positions used in bind below, so a column
        // added or moved must change both in step; nullif turns a dbColumnId of 0 into NULL, so a
        // bean left at 0 never writes a literal 0 key.
        return "INSERT OR REPLACE INTO `FooterBanners` (`dbColumnId`,`id`,`filepath`,`httppath`,`created_at`,`created_by`,`status`,`sort`,`isRefer`,`catId`,`subCatId`,`serviceId`,`subHeading`,`isThirdParty`,`isVoucher`,`outboundUrl`,`franchise`,`productCategoryId`,`productSubCategoryId`,`productId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FooterBannersApi.ObjectBean value) {
        // Example: a new bean with dbColumnId 0 binds 0 here, which the query's nullif stores as
        // NULL.
        stmt.bindLong(1, value.getDbColumnId());
        stmt.bindLong(2, value.getId());
        // String fields are never passed to bindString as null; each null is bound as SQL NULL
        // instead, and the same pattern repeats for every string column.
        if (value.getFilepath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilepath());
        }
        if (value.getHttppath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHttppath());
        }
        // created_at is bound as a long and read back with getLong, so large time values keep
        // their full width.
        stmt.bindLong(5, value.getCreated_at());
        stmt.bindLong(6, value.getCreated_by());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers map any nonzero value back to true.
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getSort());
        final int _tmp_1;
        _tmp_1 = value.isRefer() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCatId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceId());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubHeading());
        }
        final int _tmp_2;
        _tmp_2 = value.isThirdParty() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVoucher() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getOutboundUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOutboundUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.isFranchise() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // The three product ids are bound as numbers with no null branch, unlike the string ids
        // catId, subCatId and serviceId above.
        stmt.bindLong(18, value.getProductCategoryId());
        stmt.bindLong(19, value.getProductSubCategoryId());
        stmt.bindLong(20, value.getProductId());
      }
    };
    this.__deletionAdapterOfObjectBean = new EntityDeletionOrUpdateAdapter<FooterBannersApi.ObjectBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is matched, so a bean with other stale fields still deletes its row.
        return "DELETE FROM `FooterBanners` WHERE `dbColumnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FooterBannersApi.ObjectBean value) {
        // The bean's dbColumnId fills the single placeholder.
        stmt.bindLong(1, value.getDbColumnId());
      }
    };
    this.__updateAdapterOfObjectBean = new EntityDeletionOrUpdateAdapter<FooterBannersApi.ObjectBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure aborts this statement and undoes its change; 21
        // placeholders: 20 for the SET list and a final one for the WHERE key.
        return "UPDATE OR ABORT `FooterBanners` SET `dbColumnId` = ?,`id` = ?,`filepath` = ?,`httppath` = ?,`created_at` = ?,`created_by` = ?,`status` = ?,`sort` = ?,`isRefer` = ?,`catId` = ?,`subCatId` = ?,`serviceId` = ?,`subHeading` = ?,`isThirdParty` = ?,`isVoucher` = ?,`outboundUrl` = ?,`franchise` = ?,`productCategoryId` = ?,`productSubCategoryId` = ?,`productId` = ? WHERE `dbColumnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FooterBannersApi.ObjectBean value) {
        // dbColumnId is bound here as the new value and again at position 21 as the key, so the
        // row keeps its key; with no nullif, a bean at 0 matches only a row whose key is 0.
        stmt.bindLong(1, value.getDbColumnId());
        stmt.bindLong(2, value.getId());
        if (value.getFilepath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilepath());
        }
        if (value.getHttppath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHttppath());
        }
        stmt.bindLong(5, value.getCreated_at());
        stmt.bindLong(6, value.getCreated_by());
        final int _tmp;
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getSort());
        final int _tmp_1;
        _tmp_1 = value.isRefer() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCatId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceId());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubHeading());
        }
        final int _tmp_2;
        _tmp_2 = value.isThirdParty() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVoucher() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getOutboundUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOutboundUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.isFranchise() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.getProductCategoryId());
        stmt.bindLong(19, value.getProductSubCategoryId());
        stmt.bindLong(20, value.getProductId());
        // Position 21 is the WHERE key, the bean's own dbColumnId.
        stmt.bindLong(21, value.getDbColumnId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement; the table itself remains.
        final String _query = "DELETE FROM FooterBanners";
        return _query;
      }
    };
  }

  @Override
  void delete(FooterBannersApi.ObjectBean objectBean) {
    // Blocking calls are rejected inside a suspending transaction, because this thread would
    // otherwise compete with that transaction for the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose dbColumnId matches no row deletes nothing and raises no error; the
      // affected-row count is discarded.
      __deletionAdapterOfObjectBean.handle(objectBean);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs; if handle throws, setTransactionSuccessful was skipped, so the
      // change is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be returned through release even
    // when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not reused while its own
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(FooterBannersApi.ObjectBean objectBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each call writes one bean in its own transaction.
      __insertionAdapterOfObjectBean.insert(objectBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  FooterBannersApi.ObjectBean retrieve(String id) {
    // A row matches only when id equals the argument; since "= NULL" is never true in SQL, a null
    // id finds nothing and the method returns null.
    final String _sql = "SELECT * FROM FooterBanners WHERE id = ?";
    // Query object taken from a pool sized for one argument; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned, without copying it into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by column name; a missing column throws, so a renamed column
      // fails here instead of reading the wrong data.
      final int _cursorIndexOfDbColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbColumnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfHttppath = CursorUtil.getColumnIndexOrThrow(_cursor, "httppath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfRefer = CursorUtil.getColumnIndexOrThrow(_cursor, "isRefer");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "isThirdParty");
      final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoucher");
      final int _cursorIndexOfOutboundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundUrl");
      final int _cursorIndexOfFranchise = CursorUtil.getColumnIndexOrThrow(_cursor, "franchise");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final FooterBannersApi.ObjectBean _result;
      // Only the first row is used: if several rows share the id, the rest are ignored, and an
      // empty result yields null.
      if(_cursor.moveToFirst()) {
        _result = new FooterBannersApi.ObjectBean();
        _result.setDbColumnId(_cursor.getInt(_cursorIndexOfDbColumnId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setFilepath(_cursor.getString(_cursorIndexOfFilepath));
        _result.setHttppath(_cursor.getString(_cursorIndexOfHttppath));
        _result.setCreated_at(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setCreated_by(_cursor.getInt(_cursorIndexOfCreatedBy));
        final int _tmp;
        // Any nonzero stored value becomes true, matching the 1 or 0 written by bind.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmp != 0);
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefer);
        _result.setRefer(_tmp_1 != 0);
        _result.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _result.setSubCatId(_cursor.getString(_cursorIndexOfSubCatId));
        _result.setServiceId(_cursor.getString(_cursorIndexOfServiceId));
        _result.setSubHeading(_cursor.getString(_cursorIndexOfSubHeading));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
        _result.setThirdParty(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVoucher);
        _result.setVoucher(_tmp_3 != 0);
        _result.setOutboundUrl(_cursor.getString(_cursorIndexOfOutboundUrl));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFranchise);
        _result.setFranchise(_tmp_4 != 0);
        _result.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
        _result.setProductSubCategoryId(_cursor.getInt(_cursorIndexOfProductSubCategoryId));
        _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run even when mapping throws, so the cursor is closed and the pooled query is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FooterBannersApi.ObjectBean> retrieveAll() {
    // The list comes back ordered by dbColumnId, lowest first.
    final String _sql = "select * from FooterBanners ORDER BY dbColumnId ASC";
    // No arguments, so the pooled query is taken with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbColumnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfHttppath = CursorUtil.getColumnIndexOrThrow(_cursor, "httppath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfRefer = CursorUtil.getColumnIndexOrThrow(_cursor, "isRefer");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "isThirdParty");
      final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoucher");
      final int _cursorIndexOfOutboundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundUrl");
      final int _cursorIndexOfFranchise = CursorUtil.getColumnIndexOrThrow(_cursor, "franchise");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<FooterBannersApi.ObjectBean> _result = new ArrayList<FooterBannersApi.ObjectBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final FooterBannersApi.ObjectBean _item;
        _item = new FooterBannersApi.ObjectBean();
        _item.setDbColumnId(_cursor.getInt(_cursorIndexOfDbColumnId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFilepath(_cursor.getString(_cursorIndexOfFilepath));
        _item.setHttppath(_cursor.getString(_cursorIndexOfHttppath));
        _item.setCreated_at(_cursor.getLong(_cursorIndexOfCreatedAt));
        _item.setCreated_by(_cursor.getInt(_cursorIndexOfCreatedBy));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmp != 0);
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefer);
        _item.setRefer(_tmp_1 != 0);
        _item.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _item.setSubCatId(_cursor.getString(_cursorIndexOfSubCatId));
        _item.setServiceId(_cursor.getString(_cursorIndexOfServiceId));
        _item.setSubHeading(_cursor.getString(_cursorIndexOfSubHeading));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
        _item.setThirdParty(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVoucher);
        _item.setVoucher(_tmp_3 != 0);
        _item.setOutboundUrl(_cursor.getString(_cursorIndexOfOutboundUrl));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFranchise);
        _item.setFranchise(_tmp_4 != 0);
        _item.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
        _item.setProductSubCategoryId(_cursor.getInt(_cursorIndexOfProductSubCategoryId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(FooterBannersApi.ObjectBean objectBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose dbColumnId matches no row changes nothing; the affected-row count is not
      // returned to the caller.
      __updateAdapterOfObjectBean.handle(objectBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<FooterBannersApi.ObjectBean> serviceBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if the third of three beans throws, the first two
      // are rolled back as well, and an empty list commits nothing.
      __insertionAdapterOfObjectBean.insert(serviceBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
