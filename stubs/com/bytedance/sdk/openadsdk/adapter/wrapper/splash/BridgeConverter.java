// Stand-in for BridgeConverter of the ad SDK (package com.bytedance.sdk.openadsdk.adapter.wrapper.splash), which no
// registry serves: hands on the object it is given as a bridge where it is one.
package com.bytedance.sdk.openadsdk.adapter.wrapper.splash;

import com.bykv.vk.openvk.api.proto.Bridge;

public class BridgeConverter {
    public static Bridge toBridge(Object o) {
        return o instanceof Bridge ? (Bridge) o : null;
    }
}
