/*
 * Animates a float property of the view, named by the decoder call, from 0 to 1 over the
 * configured duration. First it stores the config's tag value on the view under a fixed key.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义属性动画，从 0 到 1
 */
public class CustomPropertyAnimator extends BaseAnimator {

    public CustomPropertyAnimator(View view, AnimationConfig config) {
        super(view, config);
    }

    /**
     * The property name is only known at run time, so the lint check for a matching setter is
     * turned off.
     */
    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public List<ObjectAnimator> createAnimators() {
        // The tag is set before the animator is built, so it is already in place at the first
        // frame.
        view.setTag(2097610709, config.getTagValue());
        ObjectAnimator propertyAnimator =  ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[]{}, 183), new float[]{0.0F, 1.0F}).setDuration((int) (this.config.getDuration() * 1000));
        List<ObjectAnimator> objectAnimatorList = new ArrayList<>();
        objectAnimatorList.add(applyConfig(propertyAnimator));
        return objectAnimatorList;
    }


}
