// Stand-in for BridgeListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.bridge;

public class BridgeListener {
    public BridgeListener() {
    }
}
