// Stand-in for MaterialCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.flow;

import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashMaterial;

public class MaterialCallback<T, U> {
    public MaterialCallback() {
    }
    public void onDirectRender(SplashMaterial p0) {
    }
    public void onFailure(SplashCallback p0) {
    }
    public void onSuccess(SplashMaterial p0) {
    }
}
