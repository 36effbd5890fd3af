// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.core.v.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.v.vf.m;

public interface vf {
    default void vf(Object p0) {
    }
}
