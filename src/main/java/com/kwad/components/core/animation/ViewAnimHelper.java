/*
 * Builds unstarted property and value animators for views, so callers must start each one. The
 * choices are a delayed back-and-forth swing, height and vertical-offset tweens, a fade that also
 * switches visibility, and a single 300 ms ease-out float tween. Height changes go through
 * setHeight, which writes the layout params' height and reassigns the params so the view lays out
 * again. animateHeight applies the start height at once and forces the target height when the
 * animation ends or is cancelled.
 */
package com.kwad.components.core.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.codec.runtime.support.decode.StringDecoder;

public final class ViewAnimHelper {

    /**
     * Plays a 300 ms pause, a move from 0 to distance over duration, three swings of 2×duration
     * each between distance and -distance, and a return to 0 over duration. For example, duration
     * 100 gives 300+100+600+600+600+100 = 2300 ms in total. Only the first and third swings get
     * the interpolator; the others keep the animator default.
     */
    public static Animator createBounceAnimator(final View view, @Nullable Interpolator interpolator, final long duration, final float distance) {
        AnimatorSet animatorSet = new AnimatorSet();
        // A null interpolator is replaced by a cubic Bézier curve with control points (0.22, 0.59)
        // and (0.36, 1.0).
        if (interpolator == null) {
            interpolator = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1.0f);
        }

        // A constant 1 -> 1 animation acts as a 300 ms pause before the motion starts.
        ObjectAnimator delayAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[]{}, 242), 1.0f, 1.0f);
        delayAnimator.setDuration(300L);
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 62), 0.0f, distance).setDuration(duration);
        // Far end of every swing; with distance 10 the swings run 10→-10, -10→10, 10→-10.
        float negativeDistance = -distance;
        ObjectAnimator firstSwingAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 45), distance, negativeDistance).setDuration(duration * 2);
        firstSwingAnimator.setInterpolator(interpolator);
        ObjectAnimator secondSwingAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[]{}, 252), negativeDistance, distance).setDuration(duration * 2);
        ObjectAnimator thirdSwingAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 234), distance, negativeDistance).setDuration(duration * 2);
        thirdSwingAnimator.setInterpolator(interpolator);

        // playSequentially starts each animator only when the previous one ends, and the last step
        // brings the value from -distance back to 0.
        animatorSet.playSequentially(delayAnimator, moveAnimator, firstSwingAnimator, secondSwingAnimator, thirdSwingAnimator, ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[]{}, 148), negativeDistance, 0.0f).setDuration(duration));
        return animatorSet;
    }

    /**
     * Sets the from height before returning, so the view does not jump when the animation later
     * starts. No duration is set, so ValueAnimator's default applies. Each frame writes the
     * integer value through setHeight.
     */
    public static ValueAnimator animateHeight(final View view, int from, final int to) {
        applyHeight(view, from);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(from, to);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewAnimHelper.setHeight(view, ((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        // Both cancel and end force the target height, so a cancelled animation still leaves the
        // view at to rather than at some intermediate height.
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animator) {
                ViewAnimHelper.setHeight(view, to);
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                ViewAnimHelper.setHeight(view, to);
            }
        });
        return heightAnimator;
    }

    /**
     * ofInt is ValueAnimator's static factory called through ObjectAnimator, so no target is
     * bound. The listener writes each whole-pixel value to translationY. There is no duration and
     * no end handling.
     */
    public static ValueAnimator animateTranslationY(final View view, int from, int to) {
        ValueAnimator translationAnimator = ObjectAnimator.ofInt(from, to);
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setTranslationY(((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        return translationAnimator;
    }

    /**
     * Runs 0→1 when show is true and 1→0 otherwise, over 300 ms on a (0.45, 0, 0.6, 1) curve,
     * writing each value to alpha.
     */
    public static ValueAnimator animateFade(final View view, final boolean show) {
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
        fadeAnimator.setInterpolator(PathInterpolatorCompat.create(0.45f, 0.0f, 0.6f, 1.0f));
        fadeAnimator.setDuration(300L);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // A hide ends fully transparent and GONE, so the view also drops out of layout; a
                // show leaves visibility unchanged at the end.
                if (!show) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // A show makes the view VISIBLE only at start, at alpha 0, so it appears from
                // transparent instead of flashing at its old alpha.
                if (show) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        return fadeAnimator;
    }

    /**
     * Requires the view to already have layout params, since the height is written into the object
     * that getLayoutParams returns.
     */
    private static void applyHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Public entry used by animateHeight's listeners; it adds nothing beyond applyHeight.
     */
    public static void setHeight(View view, int height) {
        applyHeight(view, height);
    }

    /**
     * Returns null for a null view, so callers must check the result. Otherwise it gives a 300 ms
     * tween from → to on the decoded property.
     */
    public static Animator createPropertyAnimator(View view, @Nullable Interpolator interpolator, float from, float to) {
        if (view == null) {
            return null;
        }
        // The interpolator argument is ignored; a fixed ease-out curve is always used.
        Interpolator easeOutInterpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f);
        ObjectAnimator propertyAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[]{}, 4), from, to);
        propertyAnimator.setDuration(300L);
        propertyAnimator.setInterpolator(easeOutInterpolator);
        return propertyAnimator;
    }
}
