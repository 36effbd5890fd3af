// Stand-in for fc of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

public interface fc {
    static void vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
    }
}
