// Stand-in for FadeInAnimator of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.animation.effects), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.view.View;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

public class FadeInAnimator {
    public FadeInAnimator() {
    }
    public FadeInAnimator(View p0, AnimationConfig p1) {
    }
}
