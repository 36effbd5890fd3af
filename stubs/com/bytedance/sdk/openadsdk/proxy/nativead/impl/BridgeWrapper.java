// Stand-in for BridgeWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.proxy.nativead.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.proxy.nativead.impl;

public class BridgeWrapper {
    public BridgeWrapper() {
    }
    public static Object wrap(Object p0) {
        return null;
    }
}
