package dorlelor.app.com.yesmadamservices.service.model;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.categories.Category;

/**
 * The payload of the categories answer: a token for later calls and the hub's categories.
 */
public class CategoryObject {
    private String token;
    private List<Category> categories;

    public String getToken() {
        return token;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
