// Stand-in for SplashSource of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.model.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.model.entity;

import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;

public class SplashSource {
    public SplashSource() {
    }
    public ImageLoader getAdProvider() {
        return null;
    }
    public int getCountdownTime() {
        return 0;
    }
}
