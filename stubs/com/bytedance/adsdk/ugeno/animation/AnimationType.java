// Stand-in for AnimationType of the ad SDK (package com.bytedance.adsdk.ugeno.animation), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.animation;

public class AnimationType {
    public static Object RUB_IN;
    public static Object TRANSLATE;
    public AnimationType() {
    }
}
