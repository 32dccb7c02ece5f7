package dorlelor.app.com.yesmadamservices.service.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the reverse-geocoding service (Google Geocoding JSON), read with Gson. Field names are
 * the JSON keys.
 */
public class GeoCodedAddress {

    /** Best match first; empty when nothing was found or the request failed. */
    private List<ResultsBean> results = new ArrayList<>();

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String formatted_address;
        private String place_id;
        private GeometryBean geometry;
        private List<AddressComponentsBean> address_components;

        public String getFormatted_address() {
            return formatted_address;
        }

        public String getPlace_id() {
            return place_id;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public List<AddressComponentsBean> getAddress_components() {
            return address_components;
        }

        public static class GeometryBean {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public static class LocationBean {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }

        /** One part of the address, e.g. types ["locality", "political"] with its long name. */
        public static class AddressComponentsBean {
            private String long_name;
            private List<String> types;

            public String getLong_name() {
                return long_name;
            }

            public List<String> getTypes() {
                return types;
            }
        }
    }
}
