/*
 * Declares the same storage operations for Category rows: list and single insert, update, delete,
 * lookup by string id, full listing and clearing the table.
 */
package dorlelor.app.com.yesmadamservices.storage.database.home;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.categories.Category;

public abstract class CategoriesDao {

    public abstract void insert(List<Category> category);

    public abstract void insert(Category category);

    public abstract void update(Category category);

    /**
     * delete and retrieve have package access, so callers outside this package cannot use them.
     */
    abstract void delete(Category category);

    abstract Category retrieve(String id);

    public abstract List<Category> retrieveAll();

    public abstract void deleteAll();
}
