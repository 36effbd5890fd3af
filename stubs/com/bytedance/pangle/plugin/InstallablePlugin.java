// Stand-in for InstallablePlugin of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

import com.bytedance.pangle.install.PluginInfo;

public class InstallablePlugin {
    public InstallablePlugin() {
    }
    public static Object setPluginInfo(PluginInfo p0) {
        return null;
    }
}
