// Stand-in for SplashCacheUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import com.bytedance.sdk.openadsdk.core.config.AdRequest;

public class SplashCacheUtils {
    public SplashCacheUtils() {
    }
    public static int getCacheId(AdRequest p0) {
        return 0;
    }
}
