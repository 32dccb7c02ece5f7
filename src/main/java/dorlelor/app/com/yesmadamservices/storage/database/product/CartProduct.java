package dorlelor.app.com.yesmadamservices.storage.database.product;

/**
 * One product in the products cart, a row of the ProductsCart table keyed by dbColumnId. Nothing
 * reads or writes it yet, so it holds only its columns.
 */
public class CartProduct {
    public int dbColumnId;
    public int id;
    public int pCategoryId;
    public int pSubcategoryId;
    public int pBrandId;
    public String name;
    public String title;
    public String shortDescription;
    public String filePath;
    public String httpPath;
    public int minOrderProductLimit;
    public int maxOrderProductLimit;
    public String productPerServiceDedcutible;
    public int createdby;
    public int updatedby;
    public long createdat;
    public long updatedat;
    public int status;
    public int baseprice;
    public int mrp;
    public double cgst;
    public double sgst;
    public double igst;
    public boolean isProductCombo;
    public int discount_for_beautician;
    public int discount_for_customer;
    public int price_for_beautician;
    public int price_for_customer;
    public int minStockInHub;
    public int maxStockInHub;
    public boolean isProductActiveForPurchase;
    public boolean isProductSellToCustomer;
    public String createdByName;
    public String updatedByName;
    public String categoryName;
    public String brandName;
    public String comboProductsMap;
    public String videoId;
    public String productVideoLink;
}
