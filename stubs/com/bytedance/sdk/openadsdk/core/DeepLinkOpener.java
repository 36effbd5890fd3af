// Stand-in for DeepLinkOpener of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class DeepLinkOpener {
    public DeepLinkOpener() {
    }
    public static void open(String p0, AdModel p1, String p2) {
    }
}
