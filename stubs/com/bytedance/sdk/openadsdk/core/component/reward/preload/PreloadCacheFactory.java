// Stand-in for PreloadCacheFactory of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.preload;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class PreloadCacheFactory {
    public PreloadCacheFactory() {
    }
    public static PreloadCacheFactory get(boolean p0, boolean p1) {
        return new PreloadCacheFactory();
    }
    public AdModel getAd(String p0, long p1) {
        return null;
    }
}
