// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.cy;

public interface vf {
    static String vf(String p0) {
        return null;
    }
}
