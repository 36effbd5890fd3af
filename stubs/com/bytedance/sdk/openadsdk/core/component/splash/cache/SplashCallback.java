// Stand-in for SplashCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class SplashCallback<T, U> {
    public SplashCallback() {
    }
}
