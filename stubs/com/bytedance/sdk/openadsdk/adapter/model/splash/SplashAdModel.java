// Stand-in for SplashAdModel of the ad SDK (package com.bytedance.sdk.openadsdk.adapter.model.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.adapter.model.splash;

public class SplashAdModel {
    public SplashAdModel() {
    }
}
