// Stand-in for vf_2 of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.plugin;

public class vf_2 {
    public vf_2() {
    }
}
