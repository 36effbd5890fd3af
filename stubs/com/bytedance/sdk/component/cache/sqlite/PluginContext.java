// Stand-in for PluginContext of the ad SDK (package com.bytedance.sdk.component.cache.sqlite), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.sqlite;

public class PluginContext {
    public PluginContext() {
    }
}
