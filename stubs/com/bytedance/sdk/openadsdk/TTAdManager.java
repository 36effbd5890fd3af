// Stand-in for TTAdManager of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public TTAdManager() {
    }
}
