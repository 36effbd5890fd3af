// Stand-in for GlobalContext of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;

public class GlobalContext {
    public GlobalContext() {
    }
    public static Context getContext() {
        return SdkContext.getContext();
    }
    public static AdSettings getSettings() {
        return null;
    }
}
