package dorlelor.app.com.yesmadamservices.module.home.categories;

import dorlelor.app.com.yesmadamservices.service.model.CategoryObject;

/**
 * Answer of the categories request: {status, message, categoryObject}. For the app-update check
 * the message is "versionCode|storeUrl".
 */
public class AllCategories {
    private String status;
    private String message;
    private CategoryObject categoryObject;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CategoryObject getCategoryObject() {
        return categoryObject;
    }
}
