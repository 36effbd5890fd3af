// Stand-in for LiveUrlResolver of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.deeplink), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.deeplink;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class LiveUrlResolver {
    public LiveUrlResolver() {
    }
    public static int getUrlType(AdModel p0) {
        return 0;
    }
}
