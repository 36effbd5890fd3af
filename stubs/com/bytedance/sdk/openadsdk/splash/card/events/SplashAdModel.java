// Stand-in for SplashAdModel of the ad SDK (package com.bytedance.sdk.openadsdk.splash.card.events), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.splash.card.events;

public class SplashAdModel {
    public SplashAdModel() {
    }
}
