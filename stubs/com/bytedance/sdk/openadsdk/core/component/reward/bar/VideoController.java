// Stand-in for VideoController of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.bar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

public class VideoController {
    public VideoController() {
    }
}
