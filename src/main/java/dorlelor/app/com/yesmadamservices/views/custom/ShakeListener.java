package dorlelor.app.com.yesmadamservices.views.custom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Reports shakes of the device from the accelerometer: an acceleration of more than
 * {@link #SHAKE_THRESHOLD_GRAVITY} g calls {@link Callback#onShake()}, at most once per
 * {@link #SHAKE_SLOP_TIME_MS}. Listens only between {@link #register()} and {@link #unregister()}.
 */
public class ShakeListener implements SensorEventListener {
    /**
     * Acceleration, in multiples of the earth's gravity, above which a reading counts as a shake
     * (a device lying still reads 1).
     */
    public static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    /**
     * Readings within this time after a reported shake belong to the same shake.
     */
    public static final long SHAKE_SLOP_TIME_MS = 1000;

    private final SensorManager mSensorManager;
    private final Sensor mAccelerometer;
    private final Callback mCallback;
    private long mLastShakeTime;

    public ShakeListener(Context context, Callback callback) {
        mCallback = callback;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager == null ? null
                : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Starts listening; a device without an accelerometer never reports a shake.
     */
    public void register() {
        if (mAccelerometer != null) {
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce <= SHAKE_THRESHOLD_GRAVITY) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (mLastShakeTime > 0 && now - mLastShakeTime < SHAKE_SLOP_TIME_MS) {
            return;
        }
        mLastShakeTime = now;
        mCallback.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface Callback {
        void onShake();
    }
}
