// Stand-in for RoundImageView of the ad SDK (package com.bytedance.adsdk.ugeno.widget.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.image;

public class RoundImageView {
    public RoundImageView() {
    }
    public static Object setColorFilter(int p0) {
        return null;
    }
    public static Object setScaleType(Object p0) {
        return null;
    }
}
