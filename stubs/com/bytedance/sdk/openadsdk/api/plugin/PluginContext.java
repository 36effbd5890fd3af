// Stand-in for PluginContext of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin), which no registry serves:
// the context a plugin works in, here the host context it wraps.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class PluginContext extends ContextWrapper {
    public PluginContext(Context base) {
        super(base);
    }
}
