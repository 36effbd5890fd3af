// Stand-in for SplashCallback2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.flow;

import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;

public class SplashCallback2<T, U> {
    public SplashCallback2() {
    }
    public void onFailure(SplashCallback p0) {
    }
    public void onSuccess(SplashAd2 p0) {
    }
}
