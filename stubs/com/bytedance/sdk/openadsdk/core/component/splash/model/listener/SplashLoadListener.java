// Stand-in for SplashLoadListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.model.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.model.listener;

import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;

public class SplashLoadListener<T, U> extends SplashResultHandler<T, U> {
    public SplashLoadListener() {
    }
    public void onLoaded(SplashCallback p0) {
    }
}
