package dorlelor.app.com.yesmadamservices.module.home.products;

/**
 * Gson model of /product-image/all: whether products are on sale and the products banner image.
 */
public class ProductsStatusApi {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private boolean status;
        private String httppath;

        public boolean isStatus() {
            return status;
        }

        public String getHttppath() {
            return httppath;
        }
    }
}
