// Stand-in for SplashCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.flow;

import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashError;

public class SplashCallback<T, U> {
    public SplashCallback() {
    }
    public void onFailure(SplashError p0) {
    }
    public void onSuccess(SplashAd2 p0) {
    }
}
