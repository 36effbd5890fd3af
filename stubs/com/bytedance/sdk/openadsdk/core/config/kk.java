// Stand-in for kk of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class kk {
    public kk() {
    }
    public String s() {
        return null;
    }
}
