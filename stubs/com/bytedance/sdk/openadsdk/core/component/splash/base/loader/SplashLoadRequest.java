// Stand-in for SplashLoadRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.loader;

public class SplashLoadRequest {
    public SplashLoadRequest() {
    }
}
