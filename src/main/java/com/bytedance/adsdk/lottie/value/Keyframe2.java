/*
 * Describes one animation segment: a start and end value, either one interpolator or separate x
 * and y interpolators, and the frame span they cover. The progress accessors turn that frame span
 * into fractions of the composition's total duration and cache them. The typed value accessors
 * unbox startValue and endValue once and cache the result, so each object should be read with one
 * value type. Without a composition the segment covers the whole 0 to 1 range, which is how the
 * value-only constructors build fixed values.
 */
package com.bytedance.adsdk.lottie.value;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.lottie.Composition;
import com.bytedance.component.sdk.annotation.FloatRange;

import stringcodec.runtime.support.text.decoder.StringDecoder;

public class Keyframe2<T> {

    private final Composition composition;

    public final T startValue;
    public T endValue;

    // -3987645.8f and 784923401 mark a cached value as not yet computed.
    private float cachedStartValue = -3987645.8f;
    private float cachedEndValue = -3987645.8f;

    private int cachedStartIntValue = 784923401;
    private int cachedEndIntValue = 784923401;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    /**
     * Float.MIN_VALUE here means not yet computed; both progress values are filled lazily on first
     * read.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe2(Composition composition, T startValue, T endValue,
                     Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe2(Composition composition, T startValue, T endValue,
                     Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a fixed keyframe with no interpolators, so isStatic is true, and with no composition
     * its progress spans 0 to 1 whatever the frame fields hold.
     */
    public Keyframe2(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    private Keyframe2(T startValue, T endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe2(Composition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * The cast needs startValue to be an Integer; any other type throws ClassCastException, and
     * null throws NullPointerException on unboxing.
     */
    public int getStartIntValue() {
        if (cachedStartIntValue == 784923401) {
            cachedStartIntValue = (Integer) this.startValue;
        }
        return cachedStartIntValue;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }

        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 10 with 100 frames and startFrame 30 gives
            // (30 - 10) / 100 = 0.2.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // An open-ended keyframe runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                // Continuing the example, endFrame 60 adds (60 - 30) / 100 = 0.3, so endProgress
                // is 0.5.
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    @Override
    public String toString() {
        return NativeStringDecoder.decodeString(new byte[]{}, 128) + startValue + StringDecoder.decodeString(new byte[]{}, 152) + endValue +
                NativeStringDecoder.decodeString(new byte[]{}, 197) + startFrame +
                NativeStringDecoder.decodeString(new byte[]{}, 132) + endFrame +
                NativeStringDecoder.decodeString(new byte[]{}, 199) + interpolator +
                '}';
    }

    /**
     * Unboxes endValue as a Float on first call, so it must not be null or of another type.
     */
    public float getEndValue() {
        if (cachedEndValue == -3987645.8f) {
            cachedEndValue = (Float) this.endValue;
        }
        return cachedEndValue;
    }

    public int getEndIntValue() {
        if (cachedEndIntValue == 784923401) {
            cachedEndIntValue = (Integer) this.endValue;
        }
        return cachedEndIntValue;
    }

    /**
     * The new keyframe takes nothing from this one: it has no composition or interpolators, so it
     * is static and covers progress 0 to 1.
     */
    public Keyframe2<T> create(T startX, T endX) {
        return new Keyframe2<>(startX, endX);
    }

    public float getStartValue() {
        if (cachedStartValue == -3987645.8f) {
            cachedStartValue = (Float) this.startValue;
        }
        return cachedStartValue;
    }

    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The range is half-open, so in the 0.2 to 0.5 example progress 0.2 is inside but 0.5 is
        // not.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
