// Stand-in for PluginManager of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class PluginManager {
    public PluginManager() {
    }
    public static String getFallbackPluginFeature(String p0) {
        return null;
    }
    public static PluginManager getInstance() {
        return null;
    }
    public static AppSettings getInstance(Object p0) {
        return null;
    }
    public static Plugin getPlugin(String p0) {
        return null;
    }
    public static String getPluginFeature(String p0) {
        return null;
    }
}
