// Stand-in for RateSampler of the ad SDK (package com.bytedance.sdk.openadsdk.core.sampling), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.sampling;

public class RateSampler {
    public RateSampler() {
    }
    public static boolean isSampled(float p0, boolean p1) {
        return false;
    }
}
