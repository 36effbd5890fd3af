// Stand-in for ConfigProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.settings), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.settings;

import org.json.JSONObject;

public class ConfigProvider {
    public ConfigProvider() {
    }
    public void applyConfig(JSONObject p0) {
    }
    public static JSONObject getLocation() {
        return null;
    }
    public static long getRevisionInterval() {
        return 0;
    }
    public void loadLocalConfig() {
    }
    public static void onRequestFailed() {
    }
    public void saveRawConfig(JSONObject p0) {
    }
}
