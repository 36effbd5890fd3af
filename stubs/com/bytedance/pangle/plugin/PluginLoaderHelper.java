// Stand-in for PluginLoaderHelper of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

public class PluginLoaderHelper {
    public PluginLoaderHelper() {
    }
    public static boolean appendDexPath(Object p0, String p1) {
        return false;
    }
}
