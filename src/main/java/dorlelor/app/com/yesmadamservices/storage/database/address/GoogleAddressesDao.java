package dorlelor.app.com.yesmadamservices.storage.database.address;

/**
 * Operations on the google_address table (GoogleAddressTable rows). Nothing in the app reads or
 * writes that table yet, so none are declared.
 */
public abstract class GoogleAddressesDao {
}
