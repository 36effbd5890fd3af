// Stand-in for AnimationType of the ad SDK (package com.bytedance.adsdk.ugeno.animation), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.animation;

public class AnimationType {
    public static AnimationType.AnimationTypeRUB_IN RUB_IN;
    public static Object TRANSLATE;
    public AnimationType() {
    }
    public static class AnimationTypeRUB_IN {
        public AnimationTypeRUB_IN() {
        }
        public Object getPropertyName() {
            return null;
        }
    }
}
