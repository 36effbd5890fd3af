// Stand-in for PluginLoader of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import app.log.alog.AlogLogger;
import java.util.function.Function;

public class PluginLoader {
    public PluginLoader() {
    }
    public static PluginLoader getInstance() {
        return null;
    }
    public static int getLoadType() {
        return 0;
    }
    public static AlogLogger getLogger() {
        return null;
    }
    public static Object getVersionInfo() {
        return null;
    }
    public static boolean isInstalled(Function p0, boolean p1) {
        return false;
    }
}
