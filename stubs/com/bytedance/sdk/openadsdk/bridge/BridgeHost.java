// Stand-in for BridgeHost of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

public class BridgeHost {
    public BridgeHost() {
    }
    public static void onTimeout(int p0, String p1) {
    }
}
