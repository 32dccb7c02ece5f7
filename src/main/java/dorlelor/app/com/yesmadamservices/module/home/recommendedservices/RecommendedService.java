package dorlelor.app.com.yesmadamservices.module.home.recommendedservices;

import java.util.List;

/**
 * Answer of the recommended-services request: {status, message, object: [{services: {...}}]}.
 */
public class RecommendedService {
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

    public static class ObjectBean {
        private Services services;

        public Services getServices() {
            return services;
        }

        /**
         * One recommended service. The field names are those of service.model.Service, which it
         * is turned into through JSON.
         */
        public static class Services {
            private int id;
            private String name;
            private String catId;
            private boolean isHeading;
            private String headValue;
            private int quantity;
            private String price;
            private int minutes;
            private String image;

            public int getId() {
                return id;
            }
        }
    }
}
