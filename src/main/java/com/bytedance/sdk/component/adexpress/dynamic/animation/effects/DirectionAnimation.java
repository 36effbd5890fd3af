/*
 * Stores the config's direction value as a view tag, then animates one view property between 0 and
 * 1, with the end points swapped for right-to-left layouts.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;
import com.bytedance.sdk.component.adexpress.utils.LayoutDirectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DirectionAnimation extends BaseAnimator {
    public DirectionAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @SuppressLint({"ObjectAnimatorBinding"})
    @Override
    public List<ObjectAnimator> createAnimators() {
        // The direction value is boxed as an Integer and kept on the view under a fixed numeric
        // tag key before the animator is built.
        this.view.setTag(2097610711, Integer.valueOf(this.config.getDirectionValue()));
        View view = this.view;
        int start;
        int end;
        // Right-to-left layouts run the animation backwards
        if (view != null && LayoutDirectionUtils.isRtl(view.getContext())) {
            // Right-to-left runs the animator from 1 to 0; a null view or a left-to-right layout
            // gives 0 to 1.
            start = 1;
            end = 0;
        } else {
            end = 1;
            start = 0;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 156), new float[]{(float) start, (float) end}).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(animator));
        return arrayList;
    }
}
