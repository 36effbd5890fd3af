// Stand-in for SplashResult of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.model.ad), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.model.ad;

public class SplashResult {
    public SplashResult() {
    }
}
