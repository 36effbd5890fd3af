// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.core.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.m;

import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public interface vf {
    static com.bytedance.sdk.openadsdk.core.m.vf.vfVf vf(Object p0, AdStateManager.AdStateManagerVf p1) {
        return null;
    }
    public static class vfVf {
        public vfVf() {
        }
    }
}
