/*
 * Slides a view on both axes between the config's dp offsets and its laid-out place, mirroring X
 * for right-to-left layouts. The view is moved to the start translation at once, and then the X
 * and Y animators are returned with equal durations.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.utils.LayoutDirectionUtils;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.text.decoder.impl.StringDecoder;

public class SlideInAnimation extends BaseAnimator {
    public SlideInAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Offsets are converted from dp to px through DisplayUtils before any branch uses them.
        float startX = DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), this.config.getOffsetX());
        float startY = DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), this.config.getOffsetY());
        boolean reverse = StringDecoder.decode(new byte[]{}, 8).equals(this.config.getMode());
        float endX = 0.0f;
        float endY;
        // In reverse mode the view moves from its place to the offset instead of back from it
        if (reverse) {
            endY = startY;
            startY = 0.0f;
            endX = startX;
            startX = 0.0f;
        } else {
            endY = 0.0f;
        }
        // Mirrors X only, after the mode swap. An X offset of 30 px gives 30 to 0 in left-to-right
        // and -30 to 0 in right-to-left, while Y is unchanged.
        if (LayoutDirectionUtils.isRtl(this.view.getContext())) {
            startX = -startX;
            endX = -endX;
        }
        // Set now so the view already sits at the start point before the animators run.
        this.view.setTranslationX(startX);
        this.view.setTranslationY(startY);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 30), new float[]{startX, endX}).setDuration((int) (this.config.getDuration() * 1000.0d));
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 113), new float[]{startY, endY}).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(animatorX));
        arrayList.add(applyConfig(animatorY));
        return arrayList;
    }
}
