package dorlelor.app.com.yesmadamservices.storage.database.address;

import androidx.annotation.NonNull;

/**
 * One row of the google_address table: an address text, its key, with its coordinates. Nothing
 * reads or writes it yet, so it holds only its columns.
 */
public class GoogleAddressTable {
    @NonNull
    public String address;
    public String latitude;
    public String longitude;
}
