// Stand-in for CacheConfigs of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache.config;

import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;

public class CacheConfigs {
    public CacheConfigs() {
    }
    public static AdConfigManager.SettingsConfig get(int p0) {
        return null;
    }
    public CacheConfigs.Listener getListener() {
        return null;
    }
    public CacheConfigs.LoadListener getLoadListener() {
        return null;
    }
    public static class Listener {
        public Listener() {
        }
    }
    public static class LoadListener {
        public LoadListener() {
        }
    }
}
