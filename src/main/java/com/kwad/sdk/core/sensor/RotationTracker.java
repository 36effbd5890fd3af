/*
 * Detects a rotation gesture by integrating angular rates into accumulated degrees per axis and
 * comparing them with the per-axis thresholds and directions in a RotateInfo. start registers
 * GyroListener with the shared SensorDispatcher. Each event adds rate times elapsed time to
 * degrees, updates the per-axis extremes and checks the thresholds. The first axis to qualify
 * deactivates the tracker and reports the extremes through the callback once; restart or start
 * clears the totals and re-arms it, and stop unregisters the listener.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.SensorDispatcher;

import java.util.Arrays;

import obfuscation.strings.builder.decode.BuilderStringDecoder;
import obfuscation.strings.plain.decode.StringDecoder;

public final class RotationTracker {
    @Nullable
    private RotationCallback callback;
    @Nullable
    private GyroListener gyroListener;
    /**
     * Cleared when a rotation is reported, so later events neither update the extremes nor report
     * again; restart and start set it back.
     */
    private volatile boolean active = true;
    /**
     * Zero means there was no previous event, so the next event only records its timestamp instead
     * of integrating over an unknown interval.
     */
    private long lastTimestamp = 0L;
    // Converts sensor timestamps (nanoseconds) to seconds
    private double timeScale = 9.999999717180685E-10;
    private double[] degrees = new double[]{0.0D, 0.0D, 0.0D};
    /**
     * Per axis, the signed value with the largest magnitude seen since the last reset; readings of
     * 20, then -35, then 10 leave -35.
     */
    private double[] maxDegrees = new double[]{0.0D, 0.0D, 0.0D};
    private AdMatrixInfo.RotateInfo rotateInfo;
    private final SensorDispatcher.FailCallback failCallback = new SensorDispatcher.FailCallback() {
        @Override
        public final void onFailed() {
            if (RotationTracker.this.callback != null) {
                RotationTracker.this.callback.onFail();
            }
        }
    };

    private void clearValues() {
        Arrays.fill(this.maxDegrees, 0.0D);
        Arrays.fill(this.degrees, 0.0D);
        // Resetting the timestamp keeps the first event after a restart from integrating across
        // the paused interval.
        this.lastTimestamp = 0L;
    }

    private void updateMax() {
        if (this.active) {
            if (Math.abs(this.degrees[0]) > Math.abs(this.maxDegrees[0])) {
                this.maxDegrees[0] = this.degrees[0];
            }

            if (Math.abs(this.degrees[1]) > Math.abs(this.maxDegrees[1])) {
                this.maxDegrees[1] = this.degrees[1];
            }

            if (Math.abs(this.degrees[2]) > Math.abs(this.maxDegrees[2])) {
                this.maxDegrees[2] = this.degrees[2];
            }

        }
    }

    private void checkRotation() {
        if (this.active) {
            if (this.rotateInfo != null) {
                if (this.callback != null) {
                    // Axes are tried in x, y, z order, and the first one that qualifies triggers
                    // the report. An axis whose threshold is zero or below never qualifies.
                    if (!this.isRotated(0, this.rotateInfo.x.rotateDegree, this.rotateInfo.x.direction)) {
                        if (!this.isRotated(1, this.rotateInfo.y.rotateDegree, this.rotateInfo.y.direction)) {
                            if (!this.isRotated(2, this.rotateInfo.z.rotateDegree, this.rotateInfo.z.direction)) {
                                return;
                            }
                        }
                    }

                    // Deactivating first keeps later events from reporting again until restart or
                    // start.
                    this.active = false;
                    this.callback.onRotated(this.buildResult());
                }
            }
        }
    }

    // Direction 1 excludes positive rotation, direction 2 excludes negative rotation
    private boolean isRotated(int axis, double threshold, int direction) {
        // Any direction other than 1 or 2 accepts either sign. Example: with threshold 30 and
        // degrees -35, direction 1 gives true while direction 2 gives false.
        if (threshold > 0.0D && Math.abs(this.degrees[axis]) >= threshold) {
            return (!(this.degrees[axis] > 0.0D) || direction != 1) && (!(this.degrees[axis] < 0.0D) || direction != 2);
        } else {
            return false;
        }
    }

    private String buildResult() {
        // The result text joins the three maximum values, x then y then z, with fixed separators
        // between them.
        StringBuilder builder = (new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 255)))
                .append(this.maxDegrees[0]).append(StringDecoder.decode(new byte[]{}, 194))
                .append(this.maxDegrees[1]).append(NativeStringDecoder.decodeString(new byte[]{}, 16)).append(this.maxDegrees[2]);
        return BuilderStringDecoder.finish(new byte[]{-19}, 18, builder);
    }


    public final class GyroListener implements SensorEventListener {
        @Override
        public final void onAccuracyChanged(Sensor sensor, int i2) {
        }

        private GyroListener() {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            float rateX = sensorEvent.values[0];
            float rateY = sensorEvent.values[1];
            float rateZ = sensorEvent.values[2];
            if (RotationTracker.this.lastTimestamp != 0L) {
                // Rates are treated as radians per second, since the product is passed to
                // toDegrees. A rate of 1.0 over events 10,000,000 ns apart adds 0.01 rad, about
                // 0.573 degrees.
                double elapsedSeconds = RotationTracker.this.timeScale * (double) (sensorEvent.timestamp - RotationTracker.this.lastTimestamp);
                double[] values = RotationTracker.this.degrees;
                values[0] += Math.toDegrees((double) rateX * elapsedSeconds);
                values = RotationTracker.this.degrees;
                values[1] += Math.toDegrees((double) rateY * elapsedSeconds);
                values = RotationTracker.this.degrees;
                values[2] += Math.toDegrees((double) rateZ * elapsedSeconds);
                RotationTracker.this.updateMax();
                RotationTracker.this.checkRotation();
            }

            RotationTracker.this.lastTimestamp = sensorEvent.timestamp;
        }
    }

    public RotationTracker(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final synchronized void restart() {
        this.clearValues();
        this.active = true;
    }

    public final void start(Context context) {
        if (context != null) {
            this.clearValues();
            this.active = true;
            if (gyroListener == null) {
                gyroListener = new GyroListener();
            }
            // Reuses the listener if one is still held, and registration failures reach the
            // callback's onFail through failCallback.
            SensorDispatcher.getInstance().register(2, 2, gyroListener, this.failCallback);
        }
    }

    public final synchronized void stop(Context context) {
        if (context != null && gyroListener != null) {
            SensorDispatcher.getInstance().unregister(gyroListener);
            // Cleared so the next start builds and registers a fresh listener.
            gyroListener = null;

        }
    }

    public final void setRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final void updateRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final void setCallback(@Nullable RotationCallback callback) {
        this.callback = callback;
    }
}
