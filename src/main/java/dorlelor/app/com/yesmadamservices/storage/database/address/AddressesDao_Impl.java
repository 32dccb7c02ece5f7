package dorlelor.app.com.yesmadamservices.storage.database.address;

import androidx.room.RoomDatabase;

/**
 * AddressesDao declares no operations, so this holds only the database it would run them on.
 */
public final class AddressesDao_Impl extends AddressesDao {
  private final RoomDatabase __db;

  public AddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
