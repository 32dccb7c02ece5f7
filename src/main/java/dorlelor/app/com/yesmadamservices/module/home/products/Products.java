package dorlelor.app.com.yesmadamservices.module.home.products;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home.HeaderObject;
import dorlelor.app.com.yesmadamservices.service.model.Service;

/**
 * Answer of the best-services request: {status, message, objectMain: {headerObject, objectproduct}}.
 */
public class Products {
    private String status;
    private String message;
    private ObjectMain objectMain;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectMain getObjectMain() {
        return objectMain;
    }

    /**
     * The headings of a sub-category and its services (heading rows included).
     */
    public static class ObjectMain {
        private List<HeaderObject> headerObject;
        private List<Service> objectproduct;

        public List<HeaderObject> getHeaderObject() {
            return headerObject;
        }

        public List<Service> getObjectproduct() {
            return objectproduct;
        }
    }
}
