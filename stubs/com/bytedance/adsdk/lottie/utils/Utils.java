// Stand-in for Utils of the ad SDK (package com.bytedance.adsdk.lottie.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.utils;

public class Utils {
    public Utils() {
    }
    public static float dpScale() {
        return 0;
    }
    public static boolean isAtLeastVersion(int p0, int p1, int p2, int p3, int p4, int p5) {
        return false;
    }
}
