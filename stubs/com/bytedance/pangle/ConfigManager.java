// Stand-in for ConfigManager of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import java.util.Map;

public class ConfigManager {
    public ConfigManager() {
    }
    public static Map getConfigMap() {
        return null;
    }
    public static ZeusPluginDecodeCallback getDecodeCallback() {
        return null;
    }
    public static ConfigManager getInstance() {
        return null;
    }
    public static Map getPluginConfigs() {
        return null;
    }
    public static void refresh() {
    }
}
