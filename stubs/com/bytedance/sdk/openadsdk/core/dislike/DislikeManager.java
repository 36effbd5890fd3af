// Stand-in for DislikeManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike;

public class DislikeManager {
    public DislikeManager() {
    }
    public static void ensureInit() {
    }
}
