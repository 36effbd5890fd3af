/*
 * Wobbles a view by animating one property through a fixed 20 dp swing to each side; only the
 * duration comes from the config.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.text.decoder.impl.StringDecoder;

public class WobbleAnimation extends BaseAnimator {
    public WobbleAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Five evenly spaced keyframes, 0, +20 dp, 0, -20 dp and 0, all converted to px, so with
        // 0.8 s each leg takes 200 ms.
        ObjectAnimator wobbleAnimator = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 108), new float[]{0.0f, DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), 20.0f), 0.0f, -DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), 20.0f), 0.0f}).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList arrayList = new ArrayList();
        arrayList.add(applyConfig(wobbleAnimator));
        return arrayList;
    }
}
