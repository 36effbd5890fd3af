/*
 * Detects a shake from three-axis acceleration readings delivered by the shared SensorDispatcher.
 * Each reading is smoothed by a low-pass filter and reduced to its vector magnitude. When that
 * magnitude is within a small tolerance of gravity, it is replaced by its distance from gravity,
 * so a device at rest scores near zero. The first reading whose score reaches the threshold
 * disarms the detector and reports the score to the callback; restart or start re-arms it, and
 * stop unregisters the listener.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.SensorDispatcher;

public final class ShakeDetector {
    private static float gravity = 9.81F;
    /**
     * Magnitudes within this distance of gravity count as a device at rest.
     */
    private static double gravityTolerance = 0.01D;
    private float threshold;
    /**
     * Cleared when a shake is reported, so only one report fires until restart or start sets it
     * again.
     */
    private volatile boolean active = true;
    @Nullable
    private ShakeCallback callback;
    @Nullable
    private AccelListener sensorListener;
    private final SensorDispatcher.FailCallback failCallback = new SensorDispatcher.FailCallback() {
        @Override
        public final void onFailed() {
            if (ShakeDetector.this.callback != null) {
                ShakeDetector.this.callback.onFail();
            }
        }
    };

    public ShakeDetector(float threshold) {
        // Non-positive thresholds fall back to a default
        if (threshold <= 0.0F) {
            this.threshold = 5.0F;
            return;
        }
        this.threshold = threshold;
    }

    public final synchronized void restart() {
        this.active = true;
    }

    public final void start(Context context) {
        if (context == null) {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 28), NativeStringDecoder.decodeString(new byte[]{}, 105));
        } else {
            this.active = true;
            if (this.sensorListener == null) {
                this.sensorListener = new AccelListener();
            }

            SensorDispatcher.getInstance().register(1, 2, this.sensorListener, this.failCallback);
        }
    }

    public final synchronized void stop(Context context) {
        if (context != null && this.sensorListener != null) {
            SensorDispatcher.getInstance().unregister(this.sensorListener);
            this.sensorListener = null;

        }
    }

    /**
     * Stores the value as given; the default for non-positive values is applied only in the
     * constructor.
     */
    public final void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public final void setCallback(@Nullable ShakeCallback callback) {
        this.callback = callback;
    }

    public final class AccelListener implements SensorEventListener {
        @Override
        public final void onAccuracyChanged(Sensor sensor, int i2) {
        }

        /**
         * Fed to evaluate by sampleRandomly. The filter rewrites it in place, so after its first
         * use it no longer holds these values.
         */
        private final float[] gravityVector = new float[]{0.0F, 0.0F, 9.8F};
        private boolean developMode = false;
        private final float[] filteredValues = new float[]{0.0F, 0.0F, 0.0F};
        private java.util.Random random;

        /**
         * Runs only when developMode is set, and then on about one event in a hundred, since
         * nextInt(100) returns 1 with that chance.
         */
        private void sampleRandomly() {
            if (this.random == null) {
                this.random = new java.util.Random();
            }

            if (this.random.nextInt(100) == 1) {
                this.evaluate(this.gravityVector);
            }

        }

        private void evaluate(float[] values) {
            this.lowPassFilter(values);
            // Example: at rest, a filtered reading of (0, 0, 9.81) has magnitude 9.81, which is
            // near gravity and becomes 0, below the default threshold of 5.
            double magnitude = Math.abs(Math.sqrt((values[0] * values[0] + values[1] * values[1]) + values[2] * values[2]));
            if (isNearGravity(values)) {
                magnitude = Math.abs(magnitude - (double) ShakeDetector.gravity);
            }

            if (ShakeDetector.this.active && magnitude >= (double) ShakeDetector.this.threshold && ShakeDetector.this.callback != null) {
                ShakeDetector.this.active = false;
                ShakeDetector.this.callback.onShake(magnitude);
            }

        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            // The event's own values array is filtered in place before the magnitude is computed.
            this.evaluate(sensorEvent.values);
            if (this.developMode) {
                this.sampleRandomly();
            }
        }

        // Smooths the readings in place; the first sample passes through unchanged
        private void lowPassFilter(float[] values) {
            float factor;
            if (this.filteredValues[0] == 0.0F && this.filteredValues[1] == 0.0F && this.filteredValues[2] == 0.0F) {
                factor = 1.0F;
            } else {
                factor = 0.6F;
            }

            // Example: with stored values (0, 0, 9.8) and a new z of 15, z becomes 0.6 * 15 + 0.4
            // * 9.8 = 12.92, which is also stored for the next call.
            values[0] = factor * values[0] + this.filteredValues[0] * (1.0F - factor);
            values[1] = factor * values[1] + this.filteredValues[1] * (1.0F - factor);
            values[2] = factor * values[2] + this.filteredValues[2] * (1.0F - factor);
            System.arraycopy(values, 0, this.filteredValues, 0, 3);
        }

        public AccelListener() {
            if ((DevelopMangerComponents) ComponentManager.get(DevelopMangerComponents.class) != null) {
                this.developMode = false;
            }

        }

        private static boolean isNearGravity(float[] values) {
            return Math.abs(Math.abs(Math.sqrt((values[0] * values[0] + values[1] * values[1]) + values[2] * values[2])) - (double) ShakeDetector.gravity) <= ShakeDetector.gravityTolerance;
        }
    }

}
