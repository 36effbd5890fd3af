/*
 * Shakes a view by animating one property through five evenly spaced keyframes built from the
 * config's amplitude.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

public class ShakeAnimation extends BaseAnimator {
    public ShakeAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        float amplitude = this.config.getAmplitude();
        // Keyframes 0, a, 0, a, 0 swing twice to the same side and back. With amplitude 10 and 0.4
        // s, each quarter takes 100 ms, and an amplitude of zero leaves the view still.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 113), new float[]{0.0f, amplitude, 0.0f, amplitude, 0.0f}).setDuration((long) ((int) (this.config.getDuration() * 1000.0d)));
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(shakeAnimator));
        return arrayList;
    }
}
