package dorlelor.app.com.yesmadamservices.module.home.categories;

import androidx.annotation.NonNull;

/**
 * One service category: a row of the Categories table and an element of the server's category
 * list (JSON keys = field names). The server's fields other than id and minCheckoutMin may be
 * missing, hence the boxed types.
 */
public class Category {
    private int dbColumnId;
    @NonNull
    private String id;
    private String category;
    private String image;
    private Long createdAt;
    private Integer createdBy;
    private Integer status;
    private Integer sort;
    private int minCheckoutMin;

    public int getDbColumnId() {
        return dbColumnId;
    }

    public void setDbColumnId(int dbColumnId) {
        this.dbColumnId = dbColumnId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getMinCheckoutMin() {
        return minCheckoutMin;
    }

    public void setMinCheckoutMin(int minCheckoutMin) {
        this.minCheckoutMin = minCheckoutMin;
    }
}
