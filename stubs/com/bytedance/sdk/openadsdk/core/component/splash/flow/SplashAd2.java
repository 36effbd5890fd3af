// Stand-in for SplashAd2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.flow;

public class SplashAd2 {
    public SplashAd2() {
    }
}
