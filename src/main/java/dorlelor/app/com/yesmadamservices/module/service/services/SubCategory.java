package dorlelor.app.com.yesmadamservices.module.service.services;

/**
 * One sub-category of a service category (a best-services tab), as the server sends it.
 */
public class SubCategory {
    private String id;
    private String catId;
    private String subCat;

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getSubCat() {
        return subCat;
    }
}
