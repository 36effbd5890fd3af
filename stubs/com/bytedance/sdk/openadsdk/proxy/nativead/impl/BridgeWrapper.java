// Stand-in for BridgeWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.proxy.nativead.impl), which no
// registry serves: hands on the object it is given as a bridge where it is one.
package com.bytedance.sdk.openadsdk.proxy.nativead.impl;

import com.bykv.vk.openvk.api.proto.Bridge;

public class BridgeWrapper {
    public static Bridge wrap(Object o) {
        return o instanceof Bridge ? (Bridge) o : null;
    }
}
