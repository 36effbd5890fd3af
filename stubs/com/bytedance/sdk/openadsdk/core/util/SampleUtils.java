// Stand-in for SampleUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.util;

public class SampleUtils {
    public SampleUtils() {
    }
    public static boolean hitSample(float p0, boolean p1) {
        return false;
    }
}
