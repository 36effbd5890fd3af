// Stand-in for BridgeConverter of the ad SDK (package com.bytedance.sdk.openadsdk.adapter.wrapper.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.adapter.wrapper.splash;

public class BridgeConverter {
    public BridgeConverter() {
    }
}
