// Stand-in for SplashUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SplashUtils {
    public SplashUtils() {
    }
    public static boolean isValidResponse(AdBundle p0) {
        return false;
    }
    public static void reportLoadResult(long p0, boolean p1, boolean p2, AdModel p3, int p4, String p5) {
    }
    public static void storeResponse(AdBundle p0) {
    }
}
