// Stand-in for SplashAdProxy of the ad SDK (package com.bytedance.sdk.openadsdk.splash.ad.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.splash.ad.dispatch;

public class SplashAdProxy {
    public SplashAdProxy() {
    }
}
