// Stand-in for AnimationType of the ad SDK (package com.bytedance.adsdk.ugeno.animation), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.animation;

public class AnimationType {
    public static AnimationType.RUB_IN RUB_IN;
    public static Object TRANSLATE;
    public AnimationType() {
    }
    public static class RUB_IN {
        public RUB_IN() {
        }
        public Object getPropertyName() {
            return null;
        }
    }
}
