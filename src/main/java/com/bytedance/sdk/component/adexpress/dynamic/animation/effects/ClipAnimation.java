/*
 * Animates one view property from 0 to 1 for a clip reveal, after turning off child clipping on
 * three ancestor levels and tagging the view with the config's clip tag.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

public class ClipAnimation extends BaseAnimator {
    public ClipAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @SuppressLint({"ObjectAnimatorBinding"})
    @Override
    public List<ObjectAnimator> createAnimators() {
        // The config duration is in seconds; it is multiplied by 1000 and truncated to int
        // milliseconds, so 0.35 s gives 350 ms.
        ObjectAnimator clipAnimator = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 220), new float[]{0.0f, 1.0f}).setDuration((int) (this.config.getDuration() * 1000.0d));
        ((ViewGroup) this.view.getParent()).setClipChildren(false);
        ((ViewGroup) this.view.getParent().getParent()).setClipChildren(false);
        ((ViewGroup) this.view.getParent().getParent().getParent()).setClipChildren(false);
        // Stores the config's clip tag on the view under a fixed numeric tag key, before the
        // animator is returned.
        this.view.setTag(2097610712, this.config.getClipTag());
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(clipAnimator));
        return arrayList;
    }
}
