/*
 * Holds the customer reviews answer as plain data: an envelope with a status string, a message and
 * a list of ObjectBean reviews. Each review carries the reviewer name, text, rating, image path
 * and beautician fields through getters and setters. The envelope has only getters, so it is
 * filled field by field from outside, and unset fields keep Java defaults.
 */
package dorlelor.app.com.yesmadamservices.module.home.review;

import java.util.List;

/**
 * The server's answer to the customer reviews request: status, message and the reviews in object.
 */
public class Review {
    private String status;
    private String message;
    private List<ObjectBean> object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * One customer review: a row of the Reviews table, keyed by the server's id (JSON keys =
     * column names).
     */
    public static class ObjectBean {
        private int id;
        private String name;
        private String review;
        /**
         * No range is enforced on rating; it reads 0 when unset.
         */
        private int rating;
        /**
         * Spelled httpPath, unlike httppath in the footer banner row; since field names are the
         * keys, the two cannot be unified without changing the mapping.
         */
        private String httpPath;
        /**
         * Starts false and has a setter like every other field; nothing in this class changes it.
         */
        private boolean selected;
        private String beauticianName;
        private String beauticianImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public String getHttpPath() {
            return httpPath;
        }

        public void setHttpPath(String httpPath) {
            this.httpPath = httpPath;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getBeauticianName() {
            return beauticianName;
        }

        public void setBeauticianName(String beauticianName) {
            this.beauticianName = beauticianName;
        }

        public String getBeauticianImage() {
            return beauticianImage;
        }

        public void setBeauticianImage(String beauticianImage) {
            this.beauticianImage = beauticianImage;
        }
    }
}
