/*
 * Slides the view in from the right by its own layout width while a second animator takes another
 * property from 0 to 1. Both use the same duration and config, and BaseAnimator.start starts them
 * together.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 动画移动
 */
public class SlideAnimator extends BaseAnimator {

    public SlideAnimator(View view, AnimationConfig config) {
        super(view, config);
    }


    @Override
    public List<ObjectAnimator> createAnimators() {
        // Layout params must be present. A fixed width of 300 px starts the view 300 px to the
        // right, while MATCH_PARENT or WRAP_CONTENT are negative constants and shift it slightly
        // left.
        float startX = view.getLayoutParams().width;
        // Applied now so the view is already offset during any start delay.
        view.setTranslationX(startX); // 从右到左移动
        ObjectAnimator translateX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 162), new float[]{startX, 0}).setDuration((int) (config.getDuration() * 1000));
        ObjectAnimator fractionAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 85), new float[]{0.0F, 1.0F}).setDuration((int) (config.getDuration() * 1000));
        List<ObjectAnimator> objectAnimatorList = new ArrayList<>();
        objectAnimatorList.add(applyConfig(translateX));
        objectAnimatorList.add(applyConfig(fractionAnimator));
        return objectAnimatorList;
    }
}
