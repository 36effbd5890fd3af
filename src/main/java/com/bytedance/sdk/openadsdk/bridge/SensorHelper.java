/*
 * Registers and unregisters sensor listeners through one lazily created SensorManager, gated by a
 * static SensorCallback. Registration happens only when the callback is set, reports enabled and
 * does not report overridden. Each register method uses fixed sensor type numbers and passes a
 * delay normalised by sanitizeSamplingRate. Exceptions are logged through ErrorLogger instead of
 * being thrown. The static float arrays are shared buffers sized like the outputs of
 * SensorManager.getRotationMatrix (9) and getOrientation (3).
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.textguard.decode.impl.TextDecoder;

import stringguard.runtime.decode.core.impl.StringDecoder;

public class SensorHelper {
    public static final float[] accelerometerValues = new float[3];
    public static final float[] magneticValues = new float[3];
    public static final float[] rotationMatrix = new float[9];
    public static final float[] orientationValues = new float[3];
    /**
     * Must be set through setCallback before any register method has an effect; while it is null,
     * every register call returns without registering.
     */
    public static SensorCallback callback;
    private static SensorManager sensorManager;

    /**
     * Sensor type 10 is Sensor.TYPE_LINEAR_ACCELERATION; when the callback check fails, the method
     * returns without registering and without any error.
     */
    public static void registerLinearAcceleration(Context paramContext, SensorEventListener paramSensorEventListener, int paramInt) {
        if ((paramSensorEventListener == null) || (paramContext == null))
            return;
        try {
            if (isCallbackDisabled()) {
                return;
            }
            if ((callback == null) || (!callback.isOverridden())) {
                SensorManager sensorManager = getSensorManager(paramContext);
                sensorManager.registerListener(paramSensorEventListener, sensorManager.getDefaultSensor(10), sanitizeSamplingRate(paramInt));
                return;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(StringDecoder.decodeString(new byte[]{}, 155), TextDecoder.decodeString(new byte[]{}, 252), e);
        }
    }

    /**
     * Types 1 and 2 are Sensor.TYPE_ACCELEROMETER and TYPE_MAGNETIC_FIELD on the same listener, so
     * its onSensorChanged must tell events apart by sensor type.
     */
    public static void registerAccelerometerAndMagnetic(Context paramContext, SensorEventListener paramSensorEventListener, int paramInt) {
        if ((paramContext == null) || (paramSensorEventListener == null)) {
            return;
        }
        try {
            if (isCallbackDisabled()) {
                return;
            }
            if ((callback == null) || (!callback.isOverridden())) {
                SensorManager sensorManager = getSensorManager(paramContext);
                sensorManager.registerListener(paramSensorEventListener, sensorManager.getDefaultSensor(1), sanitizeSamplingRate(paramInt));
                sensorManager.registerListener(paramSensorEventListener, sensorManager.getDefaultSensor(2), sanitizeSamplingRate(paramInt));
                return;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(TextDecoder.decodeString(new byte[]{}, 59), TextDecoder.decodeString(new byte[]{}, 166), e);
        }
    }

    /**
     * Type 4 is Sensor.TYPE_GYROSCOPE; gating and error handling match the other register methods.
     */
    public static void registerGyroscope(Context paramContext, SensorEventListener paramSensorEventListener, int paramInt) {
        if ((paramSensorEventListener == null) || (paramContext == null))
            return;
        try {
            if (isCallbackDisabled()) {
                return;
            }
            if ((callback == null) || (!callback.isOverridden())) {
                SensorManager sensorManager = getSensorManager(paramContext);
                sensorManager.registerListener(paramSensorEventListener, sensorManager.getDefaultSensor(4), sanitizeSamplingRate(paramInt));
                return;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(StringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{}, 50), e);
        }
    }

    public static void setCallback(SensorCallback paramSensorCallback) {
        callback = paramSensorCallback;
    }

    /**
     * Double-checked lazy init under the class lock; the first Context passed supplies the
     * SensorManager that is cached for all later calls.
     */
    private static SensorManager getSensorManager(Context paramContext) {
        if (sensorManager == null)
            synchronized (SensorHelper.class) {
                if (sensorManager == null) {
                    sensorManager = (SensorManager) paramContext.getSystemService(StringDecoder.decodeString(new byte[]{}, 209));
                }
                return sensorManager;
            }
        return sensorManager;
    }

    private static boolean isCallbackDisabled() {
        return (callback == null) || (!callback.isEnabled());
    }

    /**
     * Registers type 1 (TYPE_ACCELEROMETER) alone, unlike registerAccelerometerAndMagnetic.
     */
    public static void registerAccelerometer(Context paramContext, SensorEventListener paramSensorEventListener, int paramInt) {
        if ((paramSensorEventListener == null) || (paramContext == null))
            return;
        try {
            if (isCallbackDisabled())
                return;
            if ((callback == null) || (!callback.isOverridden())) {
                SensorManager sensorManager = getSensorManager(paramContext);
                sensorManager.registerListener(paramSensorEventListener, sensorManager.getDefaultSensor(1), sanitizeSamplingRate(paramInt));
                return;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(TextDecoder.decodeString(new byte[]{}, 220), TextDecoder.decodeString(new byte[]{}, 111), e);
        }
    }

    /**
     * Removes the listener from every sensor it was registered for, so one call undoes
     * registerAccelerometerAndMagnetic as well. Unlike registration, this is not gated by the
     * callback.
     */
    public static void unregisterSensor(Context paramContext, SensorEventListener paramSensorEventListener) {
        if ((paramSensorEventListener == null) || (paramContext == null))
            return;
        try {
            getSensorManager(paramContext).unregisterListener(paramSensorEventListener);
            return;
        } catch (Throwable e) {
            ErrorLogger.logError(TextDecoder.decodeString(new byte[]{}, 71), TextDecoder.decodeString(new byte[]{}, 141), e);
        }
    }

    /**
     * Duration is in milliseconds; exceptions from the service lookup or vibrate propagate to the
     * caller, unlike in the sensor methods.
     */
    public static void vibrate(Context paramContext, long paramLong) {
        if (paramContext == null) {
            return;
        }
        ((Vibrator) paramContext.getSystemService(StringDecoder.decodeString(new byte[]{}, 4))).vibrate(paramLong);
    }

    // Unknown sampling delays fall back to 2 (SENSOR_DELAY_UI).
    private static int sanitizeSamplingRate(int paramInt) {
        // Values 0 to 3 are the SENSOR_DELAY_ constants FASTEST, GAME, UI and NORMAL; a
        // microsecond period such as 20000 is also replaced by 2.
        if ((paramInt != 0) && (paramInt != 1) && (paramInt != 2) && (paramInt != 3)) {
            return 2;
        }
        return paramInt;
    }
}
