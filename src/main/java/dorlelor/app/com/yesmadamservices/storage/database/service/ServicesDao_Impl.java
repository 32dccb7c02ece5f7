package dorlelor.app.com.yesmadamservices.storage.database.service;

import androidx.room.RoomDatabase;

/**
 * ServicesDao declares no operations, so this holds only the database it would run them on.
 */
public final class ServicesDao_Impl extends ServicesDao {
  private final RoomDatabase __db;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
