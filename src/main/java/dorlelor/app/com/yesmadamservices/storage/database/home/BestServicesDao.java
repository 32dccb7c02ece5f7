package dorlelor.app.com.yesmadamservices.storage.database.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.HeaderObject;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.service.model.Service;

/**
 * The best-services cache in the BestServices table: one row per sub-category id, holding the
 * sub-category and its headings and services as JSON. The row methods at the bottom are Room's;
 * the rest builds on them.
 */
public abstract class BestServicesDao {
    private final Gson gson = new Gson();

    /**
     * The stored sub-categories, in the order they were first stored. Rows that only hold
     * headings and services are not sub-categories.
     */
    public List<SubCategory> getSubCategories() {
        List<SubCategory> subCategories = new ArrayList<>();
        for (BestServicesTable row : retrieveAll()) {
            if (row.getSubcategoryJson() != null) {
                subCategories.add(gson.fromJson(row.getSubcategoryJson(), SubCategory.class));
            }
        }
        return subCategories;
    }

    /**
     * The headings stored for the sub-category; empty if none are.
     */
    public List<HeaderObject> getHeadings(String subCategoryId) {
        BestServicesTable row = retrieve(subCategoryId);
        if (row == null || row.getHeadingsJson() == null) return new ArrayList<>();
        return gson.fromJson(row.getHeadingsJson(), new TypeToken<List<HeaderObject>>() {
        }.getType());
    }

    /**
     * The services stored for the sub-category; empty if none are.
     */
    public List<Service> getServices(String subCategoryId) {
        BestServicesTable row = retrieve(subCategoryId);
        if (row == null || row.getServicesJson() == null) return new ArrayList<>();
        return gson.fromJson(row.getServicesJson(), new TypeToken<List<Service>>() {
        }.getType());
    }

    /**
     * Stores each sub-category in the row of its id; headings and services already stored there
     * stay.
     */
    public void insert(List<SubCategory> subCategories) {
        for (SubCategory subCategory : subCategories) {
            BestServicesTable row = rowOf(subCategory.getId());
            row.setSubcategoryJson(gson.toJson(subCategory));
            update(row);
        }
    }

    /**
     * Stores the headings and services of one sub-category in its row, replacing those stored
     * before for it; the sub-category itself and the other rows stay.
     */
    public void insert(List<HeaderObject> headings, List<Service> services, String subCategoryId) {
        BestServicesTable row = rowOf(subCategoryId);
        row.setHeadingsJson(gson.toJson(headings));
        row.setServicesJson(gson.toJson(services));
        update(row);
    }

    /**
     * The stored row of the sub-category, first adding an empty one if there is none.
     */
    private BestServicesTable rowOf(String subCategoryId) {
        BestServicesTable row = retrieve(subCategoryId);
        if (row == null) {
            row = new BestServicesTable();
            row.setSubCategoryId(subCategoryId);
            insert(row);
        }
        return row;
    }

    abstract void insert(BestServicesTable row);

    abstract void update(BestServicesTable row);

    abstract BestServicesTable retrieve(String subCategoryId);

    /**
     * Every row, in the order the rows were added.
     */
    abstract List<BestServicesTable> retrieveAll();

    public abstract void deleteAll();
}
