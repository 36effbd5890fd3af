// Stand-in for FeatureFlags of the ad SDK (package com.bytedance.sdk.openadsdk.core.limit), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.limit;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class FeatureFlags {
    public FeatureFlags() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
