// Stand-in for m of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.m;

public interface m {
    default void s(String p0) {
    }
    default void vf(String p0) {
    }
}
