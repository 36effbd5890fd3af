// Stand-in for SampleUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.sampling), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.sampling;

public class SampleUtils {
    public SampleUtils() {
    }
    public static boolean isHit(float p0, boolean p1) {
        return false;
    }
}
