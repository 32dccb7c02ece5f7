package dorlelor.app.com.yesmadamservices.storage.database.product;

import androidx.room.RoomDatabase;

/**
 * ProductCartDao declares no operations, so this holds only the database it would run them on.
 */
public final class ProductCartDao_Impl extends ProductCartDao {
  private final RoomDatabase __db;

  public ProductCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
