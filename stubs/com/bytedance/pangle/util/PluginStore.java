// Stand-in for PluginStore of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class PluginStore {
    public PluginStore() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
