package dorlelor.app.com.yesmadamservices.storage.database.service;

/**
 * Operations on the Services table (ServiceTable rows). Nothing in the app reads or writes that
 * table yet, so none are declared.
 */
public abstract class ServicesDao {
}
