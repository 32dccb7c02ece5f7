package dorlelor.app.com.yesmadamservices.module.product.products;

import android.app.Activity;

/**
 * Products screen. Deep links open it with KEY_IS_DEEP_LINKED and the int extras productCategoryId,
 * productSubCategoryId and productId. Its content is not part of this code.
 */
public class ProductsActivity extends Activity {
}
