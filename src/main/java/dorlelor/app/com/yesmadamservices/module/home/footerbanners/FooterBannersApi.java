/*
 * Holds the footer banners answer as plain data: an outer envelope with a status string, a message
 * and a list of ObjectBean rows, and a nested class per banner whose fields are read and written
 * through getters and setters. Nothing here computes or checks a value; fields are filled one by
 * one from outside, and any field never filled keeps its Java default: null for objects, 0 for
 * numbers, false for booleans.
 */
package dorlelor.app.com.yesmadamservices.module.home.footerbanners;

import java.util.List;

/**
 * The server's answer to the footer banners request: status, message and the banners in object.
 */
public class FooterBannersApi {
    private String status;
    private String message;
    /**
     * Null, not an empty list, when the answer carried no banners array.
     */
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
     * One footer banner: a row of the FooterBanners table (JSON keys = column names). dbColumnId
     * is the table's own key; 0 lets the database pick it.
     */
    public static class ObjectBean {
        /**
         * Kept apart from id, so the local key and the banner's own id can differ.
         */
        private int dbColumnId;
        private int id;
        private String filepath;
        private String httppath;
        /**
         * A long, unlike the int fields; it reads 0 when unset, and no conversion is done here.
         */
        private long created_at;
        private int created_by;
        /**
         * A boolean here, while the envelope's status is a String; the same key name has a
         * different type at each level.
         */
        private boolean status;
        private int sort;
        /**
         * The field keeps the "is" prefix but its accessors drop it (isRefer, setRefer); the field
         * name is the key, so renaming the field changes the mapping. isThirdParty and isVoucher
         * follow the same pattern.
         */
        private boolean isRefer;
        /**
         * The category, sub-category and service ids are Strings and read null when unset. The
         * product ids below are ints and read 0 when unset, so a test for absence differs by type.
         */
        private String catId;
        private String subCatId;
        private String serviceId;
        private String subHeading;
        private boolean isThirdParty;
        private boolean isVoucher;
        private String outboundUrl;
        private boolean franchise;
        private int productCategoryId;
        private int productSubCategoryId;
        private int productId;

        public int getDbColumnId() {
            return dbColumnId;
        }

        public void setDbColumnId(int dbColumnId) {
            this.dbColumnId = dbColumnId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getHttppath() {
            return httppath;
        }

        public void setHttppath(String httppath) {
            this.httppath = httppath;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getCreated_by() {
            return created_by;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isRefer() {
            return isRefer;
        }

        public void setRefer(boolean refer) {
            isRefer = refer;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getSubCatId() {
            return subCatId;
        }

        public void setSubCatId(String subCatId) {
            this.subCatId = subCatId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public void setSubHeading(String subHeading) {
            this.subHeading = subHeading;
        }

        public boolean isThirdParty() {
            return isThirdParty;
        }

        public void setThirdParty(boolean thirdParty) {
            isThirdParty = thirdParty;
        }

        public boolean isVoucher() {
            return isVoucher;
        }

        public void setVoucher(boolean voucher) {
            isVoucher = voucher;
        }

        public String getOutboundUrl() {
            return outboundUrl;
        }

        public void setOutboundUrl(String outboundUrl) {
            this.outboundUrl = outboundUrl;
        }

        public boolean isFranchise() {
            return franchise;
        }

        public void setFranchise(boolean franchise) {
            this.franchise = franchise;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public int getProductSubCategoryId() {
            return productSubCategoryId;
        }

        public void setProductSubCategoryId(int productSubCategoryId) {
            this.productSubCategoryId = productSubCategoryId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }
}
