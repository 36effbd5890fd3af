// Stand-in for s of the ad SDK (package com.bytedance.sdk.openadsdk.core.xg), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.xg;

public interface s {
    default void vf(boolean p0, int p1, String p2) {
    }
}
