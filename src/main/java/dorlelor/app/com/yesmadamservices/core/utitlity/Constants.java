package dorlelor.app.com.yesmadamservices.core.utitlity;

/**
 * The address the user picked last, shared between screens.
 */
public class Constants {

    /** True when the current address is one of the user's saved addresses. */
    public static boolean isSavedAddress;
    public static String address;
    public static String addressId;
}
