// Stand-in for LiveCardHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;

public class LiveCardHelper {
    public LiveCardHelper() {
    }
    public static class LiveUrlChecker {
        public LiveUrlChecker() {
        }
        public static Object hasLiveScheme(AdUrlConfig p0) {
            return null;
        }
    }
}
