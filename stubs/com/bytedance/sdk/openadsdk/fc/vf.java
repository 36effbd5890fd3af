// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.fc), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.fc;

public interface vf {
    void vf();
}
