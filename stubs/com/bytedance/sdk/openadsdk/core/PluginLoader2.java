// Stand-in for PluginLoader2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.core.dispatch.ResultDispatcher;

public class PluginLoader2 {
    public PluginLoader2() {
    }
    public boolean isLoaded() {
        return false;
    }
    public void load(Context p0, PluginValueSet p1, ResultDispatcher p2) {
    }
}
