package dorlelor.app.com.yesmadamservices.service.model;

/**
 * Search result model (Gson; JSON keys are the field names).
 */
public class SearchApiModel {

    /**
     * One service found by search. Service ids are Strings; product ids are ints where 0 means
     * absent.
     */
    public static class Service {
        private String id;
        private String catId;
        private String subCatId;
        private String subHeading;
        private int productCategoryId;
        private int productSubCategoryId;
        private int productId;

        public String getId() {
            return id;
        }

        public String getCatId() {
            return catId;
        }

        public String getSubCatId() {
            return subCatId;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public int getProductSubCategoryId() {
            return productSubCategoryId;
        }

        public int getProductId() {
            return productId;
        }
    }
}
