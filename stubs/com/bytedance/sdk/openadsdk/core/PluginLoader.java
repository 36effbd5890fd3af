// Stand-in for PluginLoader of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class PluginLoader {
    public PluginLoader() {
    }
    public static AppSettings getInstance() {
        return null;
    }
    public static int getLoadType() {
        return 0;
    }
    public static Object getVersionInfo() {
        return null;
    }
}
