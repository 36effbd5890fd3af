// Stand-in for ConfigLoader of the ad SDK (package com.bytedance.sdk.openadsdk.core.config3), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config3;

import android.content.Context;

public class ConfigLoader {
    public ConfigLoader() {
    }
    public static void load(Context p0, int p1) {
    }
}
