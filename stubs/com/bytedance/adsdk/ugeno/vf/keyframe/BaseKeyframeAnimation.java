// Stand-in for BaseKeyframeAnimation of the ad SDK (package com.bytedance.adsdk.ugeno.vf.keyframe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.vf.keyframe;

import android.animation.TypeEvaluator;
import android.content.Context;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import java.util.List;
import java.util.Map;

public class BaseKeyframeAnimation {
    public static final int SCALE = 1013;
    public static final int TRANSLATE = 1012;
    public BaseKeyframeAnimation.BaseKeyframeAnimationAnimationType animationType;
    public BaseKeyframeAnimation() {
    }
    public BaseKeyframeAnimation(Context p0, BaseWidget p1, String p2, Map p3) {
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
        public String getPropertyName() {
            return null;
        }
    }
}
