/*
 * Fades the bound view between two alpha levels from the config and returns a one-element animator
 * list built through BaseAnimator.applyConfig. The base constructor calls createAnimators, so this
 * code runs before start, and it sets the view's starting alpha right away.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 动画透明度
 */
public class AlphaAnimator extends BaseAnimator {

    public AlphaAnimator(View view, AnimationConfig config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Config alphas are percentages, so 80 becomes 0.8F and 0 becomes fully transparent.
        float from = this.config.getAlphaFrom() / 100.0F;
        float to = this.config.getAlphaTo() / 100.0F;
        /**
         * 播放方式匹配且没有启动延迟时，交换起止值
         */
        if (NativeStringDecoder.decodeString(new byte[]{}, 35).equals(this.config.getPlayMode()) && this.config.getStartDelay() <= 0) {
            float temp = from;
            from = to;
            to = temp;
        }
        // Applied now so the view already shows the start value while any start delay runs.
        this.view.setAlpha(from);
        // The config duration is in seconds and is cast to whole milliseconds, so 1.5 becomes 1500
        // ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.view, StringDecoder.decodeString(new byte[]{}, 193), new float[]{from, to}).setDuration((int) (this.config.getDuration() * 1000));
        List<ObjectAnimator> objectAnimatorList = new ArrayList<>();
        objectAnimatorList.add(applyConfig(alphaAnimator));
        return objectAnimatorList;
    }

}
