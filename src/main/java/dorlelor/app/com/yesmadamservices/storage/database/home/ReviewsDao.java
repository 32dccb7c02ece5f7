/*
 * Declares review bean storage operations: single and list insert, update, delete, clear all, read
 * all, and lookup by string id; delete and lookup are package-private.
 */
package dorlelor.app.com.yesmadamservices.storage.database.home;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.review.Review;

public abstract class ReviewsDao {
    public abstract void insert(Review.ObjectBean objectBean);

    abstract void delete(Review.ObjectBean objectBean);

    public abstract void update(Review.ObjectBean objectBean);

    public abstract void insert(List<Review.ObjectBean> objectBeanList);

    public abstract List<Review.ObjectBean> retrieveAll();

    public abstract void deleteAll();

    abstract Review.ObjectBean retrieve(String id);

}
