// Stand-in for VideoStateHost of the ad SDK (package com.bytedance.sdk.openadsdk.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.info;

public interface VideoStateHost {
    void vf(boolean p0);
}
