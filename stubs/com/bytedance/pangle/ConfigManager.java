// Stand-in for ConfigManager of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class ConfigManager {
    public ConfigManager() {
    }
    public static AppSettings getInstance() {
        return null;
    }
    public static void refresh() {
    }
}
