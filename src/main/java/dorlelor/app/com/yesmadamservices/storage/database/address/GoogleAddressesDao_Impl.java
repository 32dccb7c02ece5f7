package dorlelor.app.com.yesmadamservices.storage.database.address;

import androidx.room.RoomDatabase;

/**
 * GoogleAddressesDao declares no operations, so this holds only the database it would run them on.
 */
public final class GoogleAddressesDao_Impl extends GoogleAddressesDao {
  private final RoomDatabase __db;

  public GoogleAddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
