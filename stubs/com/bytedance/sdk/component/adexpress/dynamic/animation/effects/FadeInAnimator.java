// Stand-in for FadeInAnimator of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.animation.effects),
// which no registry serves: fades the view in from transparent over the configured duration.
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

public class FadeInAnimator extends BaseAnimator {
    public FadeInAnimator(View view, AnimationConfig config) {
        super(view, config);
    }
    @Override
    public List<ObjectAnimator> createAnimators() {
        this.view.setAlpha(0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, View.ALPHA, 0f, 1f)
                .setDuration((int) (this.config.getDuration() * 1000));
        List<ObjectAnimator> list = new ArrayList<>();
        list.add(applyConfig(animator));
        return list;
    }
}
