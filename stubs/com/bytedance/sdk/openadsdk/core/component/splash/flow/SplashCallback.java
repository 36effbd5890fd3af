// Stand-in for SplashCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.flow), which no registry serves:
// the splash load callback as the splash flow sees it; the loaders' failure result reaches onFailure as the error type it is.
package com.bytedance.sdk.openadsdk.core.component.splash.flow;

import com.bytedance.sdk.openadsdk.core.component.splash.base.flow.SplashCallback2;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;

public abstract class SplashCallback<T, U> extends SplashCallback2<T, com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback> {
    @Override
    public void onSuccess(SplashAd2 p0) {
    }
    public void onFailure(U p0) {
    }
    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback p0) {
        onFailure((U) p0);
    }
}
