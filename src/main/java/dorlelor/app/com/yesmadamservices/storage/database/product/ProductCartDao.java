package dorlelor.app.com.yesmadamservices.storage.database.product;

/**
 * Operations on the ProductsCart table (CartProduct rows). Nothing in the app reads or writes that
 * table yet, so none are declared.
 */
public abstract class ProductCartDao {
}
