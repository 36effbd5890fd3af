// Stand-in for SplashMaterialLoader of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.loader;

import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashLoadRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.flow.MaterialCallback;

public interface SplashMaterialLoader {
    default void load(SplashLoadRequest p0, MaterialCallback<SplashMaterial, SplashCallback> p1) {
    }
}
