// Stand-in for BaseKeyframeAnimation of the ad SDK (package com.bytedance.adsdk.ugeno.vf.keyframe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.vf.keyframe;

import android.animation.TypeEvaluator;
import java.util.List;

public class BaseKeyframeAnimation {
    public static final int SCALE = 1007;
    public static final int TRANSLATE = 1006;
    public BaseKeyframeAnimation.BaseKeyframeAnimationAnimationType animationType;
    public BaseKeyframeAnimation() {
    }
    public void addKeyframe(float p0, String p1) {
    }
    public void addStartKeyframes() {
    }
    public List buildValuesHolders() {
        return null;
    }
    public TypeEvaluator createEvaluator() {
        return null;
    }
    public void parseKeyframes() {
    }
    public static class BaseKeyframeAnimationAnimationType {
        public BaseKeyframeAnimationAnimationType() {
        }
    }
}
