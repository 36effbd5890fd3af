// Stand-in for SplashResultHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.model.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.model.listener;

public class SplashResultHandler<T, U> {
    public SplashResultHandler() {
    }
    public void onCacheHit() {
    }
}
