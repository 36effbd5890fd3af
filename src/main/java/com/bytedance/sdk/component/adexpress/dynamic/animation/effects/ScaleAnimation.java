/*
 * Scales a view on both axes between 1 and the config's scale values, with the direction set by
 * the mode. The constructor turns off child and padding clipping on the parent and on up to two
 * further ancestors that are DynamicBaseWidgets, so the scaled view can draw outside them.
 * createAnimators tags the view and returns the X animator, then the Y animator, with equal
 * durations.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.text.decoder.impl.StringDecoder;

public class ScaleAnimation extends BaseAnimator {
    public ScaleAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            ViewGroup grandParent = (ViewGroup) parent.getParent();
            // Climbing stops at the first ancestor that is null or not a DynamicBaseWidget, so a
            // plain grandparent keeps its clipping and the great-grandparent is never checked.
            if (grandParent == null || !(grandParent instanceof DynamicBaseWidget)) {
                return;
            }
            grandParent.setClipChildren(false);
            grandParent.setClipToPadding(false);
            ViewGroup greatGrandParent = (ViewGroup) grandParent.getParent();
            if (greatGrandParent != null && (greatGrandParent instanceof DynamicBaseWidget)) {
                greatGrandParent.setClipChildren(false);
                greatGrandParent.setClipToPadding(false);
            }
        }
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        float startX = (float) this.config.getScaleX();
        float startY = (float) this.config.getScaleY();
        String mode = this.config.getMode();
        // Two mode strings pick the branch that runs from the config scale to 1; any other mode,
        // or null, runs from 1 to the config scale. For example, scaleX 1.2 gives 1.2 to 1.0 in
        // the first case and 1.0 to 1.2 in the second.
        boolean shrink = NativeStringDecoder.decodeString(new byte[]{}, 136).equals(mode) || NativeStringDecoder.decodeString(new byte[]{}, 1).equals(mode);
        float endX = 1.0f;
        float endY;
        if (shrink) {
            endY = 1.0f;
        } else {
            endY = startY;
            startY = 1.0f;
            endX = startX;
            startX = 1.0f;
        }
        this.view.setTag(2097610710, this.config.getScaleTag());
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 60), new float[]{startX, endX}).setDuration((long) ((int) (this.config.getDuration() * 1000.0d)));
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 232), new float[]{startY, endY}).setDuration((long) ((int) (this.config.getDuration() * 1000.0d)));
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(animatorX));
        arrayList.add(applyConfig(animatorY));
        return arrayList;
    }
}
