// Stand-in for SplashReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SplashReporter {
    public SplashReporter() {
    }
    public static void report(int p0, AdModel p1, String p2, int p3) {
    }
}
