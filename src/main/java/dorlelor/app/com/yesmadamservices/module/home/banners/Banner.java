/*
 * Plain mutable record in which every field has a getter and a setter and no method holds logic. A
 * field that nothing sets keeps Java's default: null for the strings, 0 for the ints and false for
 * the flags.
 */
package dorlelor.app.com.yesmadamservices.module.home.banners;

/**
 * One home banner: a row of the Banners table and an element of the banner list the server sends
 * (JSON keys = field names). dbColumnId is the table's own key; 0 lets the database pick it.
 */
public class Banner {
    private int dbColumnId;
    /**
     * The server's id of the banner, distinct from dbColumnId, which the database assigns.
     */
    private int id;
    private String name;
    private String imageUrl;
    /**
     * Category, sub-category and service ids are strings while the product ids below are ints, so
     * an unset one reads null here but 0 there.
     */
    private String catId;
    private String subCatId;
    private String subHeading;
    private String serviceId;
    private boolean referToFriend;
    /**
     * The field keeps its is prefix, so the JSON key is isThirdParty, whereas the accessors are
     * isThirdParty and setThirdParty.
     */
    private boolean isThirdParty;
    private boolean voucher;
    /**
     * Kept as a plain string, not a parsed Uri; nothing here checks it.
     */
    private String outboundUrl;
    /**
     * An unset product id reads 0, the same as a real id 0, so callers cannot tell the two apart
     * from the value alone.
     */
    private int productCategoryId;
    private int productSubCategoryId;
    private int productId;
    private boolean franchise;
    private int deeplinkCode;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isReferToFriend() {
        return referToFriend;
    }

    public void setReferToFriend(boolean referToFriend) {
        this.referToFriend = referToFriend;
    }

    public boolean isThirdParty() {
        return isThirdParty;
    }

    /**
     * Assigns the isThirdParty field from a parameter named without the prefix; because the names
     * differ, no this qualifier is needed.
     */
    public void setThirdParty(boolean thirdParty) {
        isThirdParty = thirdParty;
    }

    public boolean isVoucher() {
        return voucher;
    }

    public void setVoucher(boolean voucher) {
        this.voucher = voucher;
    }

    public String getOutboundUrl() {
        return outboundUrl;
    }

    public void setOutboundUrl(String outboundUrl) {
        this.outboundUrl = outboundUrl;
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

    public boolean isFranchise() {
        return franchise;
    }

    public void setFranchise(boolean franchise) {
        this.franchise = franchise;
    }

    public int getDeeplinkCode() {
        return deeplinkCode;
    }

    public void setDeeplinkCode(int deeplinkCode) {
        this.deeplinkCode = deeplinkCode;
    }
}
