/*
 * Declares the storage operations for Banner rows: list and single insert, update, delete, lookup
 * by string id, ordered listing and clearing the table.
 */
package dorlelor.app.com.yesmadamservices.storage.database.home;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;

public abstract class BannersDao {

    public abstract void insert(List<Banner> banner);

    public abstract void insert(Banner banner);

    public abstract void update(Banner banner);

    /**
     * delete and retrieve have package access, so only code in this package can call them.
     */
    abstract void delete(Banner banner);

    abstract Banner retrieve(String id);

    public abstract List<Banner> retrieveAll();

    public abstract void deleteAll();
}
