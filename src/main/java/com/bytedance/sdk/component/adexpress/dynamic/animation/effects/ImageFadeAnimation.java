/*
 * Fades a view in from alpha 0 to 1. When an ImageView sits inside a DynamicImageView, the parent
 * becomes the target first.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageFadeAnimation extends BaseAnimator {
    public ImageFadeAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        View view = this.view;
        // This path turns clipping on for the wrapper and its parent, so the fading image stays
        // inside their bounds; the wrapper's parent is cast to ViewGroup without a check.
        if ((view instanceof ImageView) && (view.getParent() instanceof DynamicImageView)) {
            View parent = (View) this.view.getParent();
            this.view = parent;
            ((ViewGroup) parent).setClipChildren(true);
            ((ViewGroup) this.view.getParent()).setClipChildren(true);
        }
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 195), new float[]{0.0f, 1.0f}).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(fadeAnimator));
        return arrayList;
    }
}
