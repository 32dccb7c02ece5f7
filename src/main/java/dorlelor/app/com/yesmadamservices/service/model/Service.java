package dorlelor.app.com.yesmadamservices.service.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One bookable service (or, with isHeading set, a heading row of a service list), as the server
 * sends it (JSON keys = field names). Serializable so screens can pass it in an Intent.
 */
public class Service implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String catId;
    private boolean isHeading;
    private String headValue;
    private int quantity;
    private String price;
    private int minutes;
    private String image;
    /**
     * The product chosen for each unit of this service put in the cart, one entry per unit; an
     * empty entry is a unit of the plain service, without a product. Null until the first unit.
     */
    private ArrayList<String> selectedProductList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCatId() {
        return catId;
    }

    public boolean getIsHeading() {
        return isHeading;
    }

    public String getHeadValue() {
        return headValue;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getImage() {
        return image;
    }

    /**
     * Forgets the products chosen for every unit, so the service is added afresh.
     */
    public void removeAllSelectedProductList() {
        selectedProductList = null;
    }

    /**
     * Adds one more unit of the plain service, without a product, to the product choices.
     */
    public void addDuplicateServiceProduct() {
        if (selectedProductList == null) selectedProductList = new ArrayList<>();
        selectedProductList.add("");
    }
}
