// Stand-in for b_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class b_2 {
    public b_2() {
    }
    public static AdSdkManager.AdSdkManagerKk kk() {
        return null;
    }
}
