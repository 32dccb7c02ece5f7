package dorlelor.app.com.yesmadamservices.storage.database.home;

import androidx.annotation.NonNull;

/**
 * One row of the BestServices table, keyed by sub-category id: the sub-category itself and its
 * headings and services, each as JSON. A column not yet written is null.
 */
public class BestServicesTable {
    @NonNull
    private String subCategoryId;
    private String subcategoryJson;
    private String headingsJson;
    private String servicesJson;

    @NonNull
    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(@NonNull String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubcategoryJson() {
        return subcategoryJson;
    }

    public void setSubcategoryJson(String subcategoryJson) {
        this.subcategoryJson = subcategoryJson;
    }

    public String getHeadingsJson() {
        return headingsJson;
    }

    public void setHeadingsJson(String headingsJson) {
        this.headingsJson = headingsJson;
    }

    public String getServicesJson() {
        return servicesJson;
    }

    public void setServicesJson(String servicesJson) {
        this.servicesJson = servicesJson;
    }
}
