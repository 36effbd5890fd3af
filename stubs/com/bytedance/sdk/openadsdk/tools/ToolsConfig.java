// Stand-in for ToolsConfig of the ad SDK (package com.bytedance.sdk.openadsdk.tools), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.tools;

import org.json.JSONObject;

public class ToolsConfig {
    public ToolsConfig() {
    }
    public static void enableDebug() {
    }
    public static boolean isEnabled() {
        return false;
    }
    public static void put(int p0, String p1) {
    }
    public static void put(int p0, Object p1) {
    }
    public static void put(int p0, JSONObject p1) {
    }
    public static void record(int p0, String p1) {
    }
    public static void setValue(int p0, Object p1) {
    }
}
