// Stand-in for AdSdkManager of the ad SDK (package com.bytedance.sdk.openadsdk.jsbridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.jsbridge;

public class AdSdkManager {
    public AdSdkManager() {
    }
}
