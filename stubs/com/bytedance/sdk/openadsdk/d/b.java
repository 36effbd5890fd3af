// Stand-in for b of the ad SDK (package com.bytedance.sdk.openadsdk.d), which no registry serves: the sensor and vibration
// helpers its callers use; listeners are registered with the device's SensorManager, the buffers hold the last readings.
package com.bytedance.sdk.openadsdk.d;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

/**
 * Each register call hands the listener to the device's default sensor of one type (accelerometer,
 * gyroscope, linear acceleration, or accelerometer plus magnetic field for qv), silently skipping
 * a null context or a missing sensor; the two-argument vf unregisters the listener from all
 * sensors, the long overload vibrates, and no method here writes the four float buffers.
 */
public class b {
    public static float[] s = new float[3];
    public static float[] m = new float[3];
    public static float[] qv = new float[9];
    public static float[] cy = new float[3];

    private static SensorManager manager(Context context) {
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    private static void register(Context context, SensorEventListener listener, int type, int rate) {
        SensorManager sm = manager(context);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(type);
        if (sensor != null) {
            sm.registerListener(listener, sensor, rate);
        }
    }

    public static void vf(Context context, SensorEventListener listener, int rate) {
        register(context, listener, Sensor.TYPE_ACCELEROMETER, rate);
    }

    public static void s(Context context, SensorEventListener listener, int rate) {
        register(context, listener, Sensor.TYPE_GYROSCOPE, rate);
    }

    public static void m(Context context, SensorEventListener listener, int rate) {
        register(context, listener, Sensor.TYPE_LINEAR_ACCELERATION, rate);
    }

    public static void qv(Context context, SensorEventListener listener, int rate) {
        register(context, listener, Sensor.TYPE_ACCELEROMETER, rate);
        register(context, listener, Sensor.TYPE_MAGNETIC_FIELD, rate);
    }

    public static void vf(Context context, SensorEventListener listener) {
        SensorManager sm = manager(context);
        if (sm != null && listener != null) {
            sm.unregisterListener(listener);
        }
    }

    public static void vf(Context context, long millis) {
        Vibrator vibrator = context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }
}
