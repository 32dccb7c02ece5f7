/*
 * Carries one address between screens as a Parcelable. Its only constructor reads eleven strings
 * from a Parcel in the same order that writeToParcel writes them, and CREATOR is what Android
 * calls to rebuild an instance. So outside this package and its subclasses, instances come only
 * from parcels. The two address lines have setters; the other fields stay as read.
 */
package dorlelor.app.com.yesmadamservices.service.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved address as the address picker hands it back to the home screen (intent extra
 * "CURRENT_ADDRESS"). The wh* fields are the address as stored on the server; the address lines
 * fall back to them when missing.
 */
public class MyAddress implements Parcelable {

    /**
     * Android's unmarshalling requires a public static final field named exactly CREATOR; renaming
     * it breaks reading from a Parcel.
     */
    public static final Creator<MyAddress> CREATOR = new Creator<MyAddress>() {
        @Override
        public MyAddress createFromParcel(Parcel in) {
            return new MyAddress(in);
        }

        @Override
        public MyAddress[] newArray(int size) {
            // Returns an array of nulls of the given size; the platform fills it when it reads
            // typed arrays.
            return new MyAddress[size];
        }
    };

    private String addressLine1;
    private String addressLine2;
    private String landmark;
    private String whAddress1;
    private String whAddress2;
    private String whCity;
    private String whState;
    private String sellerAddrId;
    /**
     * Coordinates stay as Strings and are not parsed or checked here; writeString and readString
     * also carry null.
     */
    private String latitude;
    private String longitude;
    private String placeId;

    /**
     * The read order must mirror writeToParcel field for field. If latitude and longitude were
     * swapped in only one of the two methods, every parcelled address would come back with its
     * coordinates reversed.
     */
    protected MyAddress(Parcel in) {
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        landmark = in.readString();
        whAddress1 = in.readString();
        whAddress2 = in.readString();
        whCity = in.readString();
        whState = in.readString();
        sellerAddrId = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        placeId = in.readString();
    }

    /**
     * flags is ignored; every field is a String, so there is nothing to write by reference.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(landmark);
        dest.writeString(whAddress1);
        dest.writeString(whAddress2);
        dest.writeString(whCity);
        dest.writeString(whState);
        dest.writeString(sellerAddrId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(placeId);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getWhAddress1() {
        return whAddress1;
    }

    public String getWhAddress2() {
        return whAddress2;
    }

    public String getWhCity() {
        return whCity;
    }

    public String getWhState() {
        return whState;
    }

    public String getSellerAddrId() {
        return sellerAddrId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlaceId() {
        return placeId;
    }
}
