package dorlelor.app.com.yesmadamservices.module.address;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One saved address of a user: a row of the Addresses table, keyed by the server's id, and an
 * element of the server's address list (JSON keys = field names). The position is kept in the
 * embedded GeoCode, whose fields are the lat, lng and placeId columns.
 */
public class Address {
    private int id;
    private int user_id;
    private String name;
    private String address;
    private String address1;
    private String landmark;
    private String pincode;
    private String city;
    private String state;
    private String country;
    private long created_at;
    private long updated_at;
    private int status;
    private boolean isDefault;
    private int hub_id;
    private int distance;
    private String formattedAddress;
    private GeoCode geoCode;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress1() {
        return address1;
    }

    public String getLandmark() {
        return landmark;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public GeoCode getGeoCode() {
        return geoCode;
    }

    /**
     * The address, second line, landmark and city joined by ", ", leaving out the empty ones.
     * Not stored: it is built from the columns each time.
     */
    public String getAddressToDisplay() {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address, address1, landmark, city}) {
            if (!TextUtils.isEmpty(part)) parts.add(part);
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * The address's position: columns lat, lng and placeId of the Addresses row.
     */
    public static class GeoCode {
        private String lat;
        private String lng;
        private String placeId;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPlaceId() {
            return placeId;
        }
    }
}
