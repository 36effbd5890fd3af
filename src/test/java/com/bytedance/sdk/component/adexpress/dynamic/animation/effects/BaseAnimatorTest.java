/*
 * Checks that BaseAnimator.applyConfig puts the interpolator named by
 * AnimationConfig.getInterpolatorType onto a given ObjectAnimator. Anonymous subclasses stand in
 * for both the config and the animator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAnimatorTest {
    /**
     * The config returns the given type, and createAnimators returns null because only applyConfig
     * is exercised. The first constructor argument is null.
     */
    private static ObjectAnimator configured(final String interpolatorType) {
        AnimationConfig config = new AnimationConfig() {
            @Override
            public Object getInterpolatorType() {
                return interpolatorType;
            }
        };
        BaseAnimator animator = new BaseAnimator(null, config) {
            @Override
            public List<ObjectAnimator> createAnimators() {
                return null;
            }
        };
        // The target is a plain Object and the animator is never started; only the interpolator
        // set on it is read.
        return animator.applyConfig(ObjectAnimator.ofFloat(new Object(), "alpha", 0f, 1f));
    }

    @Test
    public void appliesTheRequestedInterpolator() {
        // Each of the two type strings must select its own interpolator class: accelerate for the
        // first, decelerate for the second.
        assertTrue(configured(NativeStringDecoder.decodeString(new byte[]{}, 153)).getInterpolator() instanceof AccelerateInterpolator);
        assertTrue(configured(NativeStringDecoder.decodeString(new byte[]{}, 91)).getInterpolator() instanceof DecelerateInterpolator);
    }
}
