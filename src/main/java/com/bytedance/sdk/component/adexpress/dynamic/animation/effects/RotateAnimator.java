/*
 * Turns the view through one full 360-degree rotation per play, using a single animator configured
 * by BaseAnimator.applyConfig.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 动画旋转
 */
public class RotateAnimator extends BaseAnimator {

    public RotateAnimator(View view, AnimationConfig config) {
        super(view, config);
    }


    @Override
    public List<ObjectAnimator> createAnimators() {
        // The rotation starts at 0 instead of the current value. With a reversing play mode it
        // turns back from 360 to 0, and a 2-second config gives 2000 ms.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 251), new float[]{0, 360}).setDuration((int) (config.getDuration() * 1000));
        List<ObjectAnimator> objectAnimatorList = new ArrayList<>();
        objectAnimatorList.add(applyConfig(rotateAnimator));
        return objectAnimatorList;
    }
}
