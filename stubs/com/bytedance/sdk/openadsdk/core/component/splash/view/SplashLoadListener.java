// Stand-in for SplashLoadListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.view;

import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;

public class SplashLoadListener<T, U> {
    public SplashLoadListener() {
    }
    public void onCacheLoaded(SplashAd2 p0) {
    }
    public void onCacheMiss() {
    }
    public void onFail() {
    }
    public void onLoaded(SplashAd2 p0) {
    }
}
