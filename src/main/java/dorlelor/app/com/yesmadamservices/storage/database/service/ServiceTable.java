package dorlelor.app.com.yesmadamservices.storage.database.service;

import androidx.annotation.NonNull;

/**
 * One row of the Services table, keyed by service id. Nothing reads or writes it yet, so it holds
 * only its columns.
 */
public class ServiceTable {
    @NonNull
    public String id;
    public String categoryId;
    public String subCategoryId;
    public int quantity;
    public String selectedQuantity;
    public String serviceQuantity;
    public String productSelectedQuantity;
    public String servicesAsJson;
}
