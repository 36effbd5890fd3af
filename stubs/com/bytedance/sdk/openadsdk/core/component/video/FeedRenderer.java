// Stand-in for FeedRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.video;

public class FeedRenderer {
    public FeedRenderer() {
    }
}
