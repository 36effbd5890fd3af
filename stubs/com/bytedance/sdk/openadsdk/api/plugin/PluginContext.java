// Stand-in for PluginContext of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

public class PluginContext {
    public PluginContext() {
    }
    public PluginContext(Context p0) {
    }
}
