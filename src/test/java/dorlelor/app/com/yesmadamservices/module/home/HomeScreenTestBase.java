package dorlelor.app.com.yesmadamservices.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.storage.App;
import stubserver.StubServer;

/**
 * Starts the home screen as the app does (launcher activity under the real App) against the
 * stand-in server, as a guest located by the device or as a signed-in user.
 */
@Config(shadows = HomeScreenTestBase.DeviceGeocoder.class)
public abstract class HomeScreenTestBase {
    /** The device's geocoder: answers every position with the address a test gives. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<android.location.Address> answer = Collections.emptyList();

        @Implementation
        protected List<android.location.Address> getFromLocation(double lat, double lng, int max) {
            return answer;
        }
    }

    protected StubServer server;
    protected App app;
    protected ActivityController<HomeActivity> controller;
    protected HomeActivity home;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        app = App.getInstance();
        app.setBaseUrl(server.baseUrl());
        PreferenceHandler.writeString(app, "GEOCODE_URL", server.geocodeUrl());
        Cart.clearAll();
        DeviceGeocoder.answer = Collections.emptyList();
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** A user signed in with this id; the home screen reads the default address from the server. */
    protected void signIn(String userId) {
        PreferenceHandler.writeBoolean(app, "isMobileDone", true);
        PreferenceHandler.writeString(app, "sellerId", userId);
    }

    /** Location permission granted and GPS on, as on a device where the user allowed it. */
    protected void allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Launches the home screen and lets it settle. */
    protected HomeActivity launch() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        settle(() -> false, 1000);
        return home;
    }

    /** A device fix at this position; the device geocoder answers with the locality given. */
    protected void fix(double lat, double lng, String locality) {
        android.location.Address device = new android.location.Address(Locale.getDefault());
        device.setLocality(locality);
        device.setLatitude(lat);
        device.setLongitude(lng);
        DeviceGeocoder.answer = Collections.singletonList(device);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /** Runs the main looper until the condition holds or the time (ms) is up; returns the condition. */
    protected boolean settle(BooleanSupplier until, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return until.getAsBoolean();
    }

    protected boolean visible(int id) {
        View view = home.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    protected String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The text of the latest dialog shown, or null. */
    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(R.id.appDialogMessage);
        return message == null ? null : message.getText().toString();
    }
}
