package dorlelor.app.com.yesmadamservices.core.utitlity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;

import java.util.Collections;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * Finds the device's position for a screen: asks for the location permission, checks the location
 * settings through Play services (offering the system dialog that turns location on), and reads
 * fixes from the device's location service. Every outcome goes to the {@link Callback}.
 */
public class LocationHelper {

    /**
     * Request code of the permission request; the same value as HomeActivity's
     * MY_PERMISSIONS_REQUEST_LOCATION, under which HomeActivity handles the answer.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 99;

    /** Request code of the location-settings dialog; its result comes back through onActivityResult. */
    public static final int REQUEST_CHECK_SETTINGS = 1001;

    /** How long startLocationUpdate waits for a first fix before reporting a time-out. */
    private static final long LOCATION_TIMEOUT_MS = 15000;
    private static final long UPDATE_INTERVAL_MS = 10000;

    private final Activity activity;
    private final Callback callback;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            stopLocationUpdate();
            callback.onLocationTimeOut();
        }
    };
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            handler.removeCallbacks(timeout);
            callback.onLocationUpdate(LocationResult.create(Collections.singletonList(location)));
        }

        // Abstract before API 30, so they stay implemented for older devices.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Without the location permission, asks for it; the activity receives the answer under
     * REQUEST_LOCATION_PERMISSION. With it, checks the location settings.
     */
    public void begin() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        } else {
            checkLocationSettings();
        }
    }

    /**
     * Success reports onGpsSettingsSuccess. A failure the user can fix opens the system dialog when
     * the callback agrees; any other failure, or Play services missing, reports onGpsDialogFailure.
     */
    private void checkLocationSettings() {
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                    != ConnectionResult.SUCCESS) {
                callback.onGpsDialogFailure();
                return;
            }
            LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                    .addLocationRequest(createLocationRequest())
                    .build();
            LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                    .addOnSuccessListener(activity, callback::onGpsSettingsSuccess)
                    .addOnFailureListener(activity, e -> {
                        if (!(e instanceof ResolvableApiException)) {
                            callback.onGpsDialogFailure();
                        } else if (callback.resolveGpsDialog(true)) {
                            try {
                                ((ResolvableApiException) e).startResolutionForResult(activity,
                                        REQUEST_CHECK_SETTINGS);
                            } catch (Exception sendException) {
                                Log.exception(sendException);
                                callback.onException(sendException);
                                callback.onGpsDialogFailure();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.exception(e);
            callback.onException(e);
            callback.onGpsDialogFailure();
        }
    }

    private LocationRequest createLocationRequest() {
        return new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build();
    }

    /** Routes the settings dialog's result; other request codes are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                callback.onGpsDialogSuccess();
            } else {
                callback.onGpsDialogFailure();
            }
        }
    }

    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Listens on the enabled GPS and network providers; each fix reaches onLocationUpdate. Without
     * a fix within LOCATION_TIMEOUT_MS, updates stop and onLocationTimeOut is reported.
     */
    public void startLocationUpdate() {
        stopLocationUpdate();
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0, listener,
                            Looper.getMainLooper());
                }
            }
            handler.postDelayed(timeout, LOCATION_TIMEOUT_MS);
        } catch (SecurityException e) {
            Log.exception(e);
            callback.onException(e);
        }
    }

    public void stopLocationUpdate() {
        handler.removeCallbacks(timeout);
        locationManager.removeUpdates(listener);
    }

    /** What a screen hears from the helper. */
    public interface Callback {
        void onException(Exception e);

        /** The location client failed; the helper itself does not report it. */
        void onGoogleApiClientError();

        /** Location settings could not be satisfied (dialog refused, failed, or Play services missing). */
        void onGpsDialogFailure();

        void onGpsDialogSuccess();

        void onGpsSettingsSuccess(LocationSettingsResponse response);

        void onLocationTimeOut();

        void onLocationUpdate(LocationResult locationResult);

        /**
         * Asked before showing the system dialog for settings that need a change; return true to
         * let the helper show it, false when the caller handles it.
         */
        boolean resolveGpsDialog(boolean resolutionRequired);
    }
}
