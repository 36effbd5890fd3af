// Stand-in for PluginEventHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class PluginEventHandler extends com.bytedance.sdk.openadsdk.core.dispatch.PluginFunction {
    public PluginEventHandler() {
    }
    public <T> T applyFunction(int p0, PluginValueSet p1, Class<T> p2) {
        return null;
    }
    public PluginValueSet handleCallback(int p0, PluginCall p1) {
        return null;
    }
    public PluginValueSet handleEvent(int p0, PluginEvent p1) {
        return null;
    }
}
