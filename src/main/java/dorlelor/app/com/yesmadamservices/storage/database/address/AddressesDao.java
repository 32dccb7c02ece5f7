package dorlelor.app.com.yesmadamservices.storage.database.address;

/**
 * Operations on the Addresses table (Address rows). Nothing in the app reads or writes that table
 * yet, so none are declared.
 */
public abstract class AddressesDao {
}
