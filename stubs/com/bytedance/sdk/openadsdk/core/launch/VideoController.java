// Stand-in for VideoController of the ad SDK (package com.bytedance.sdk.openadsdk.core.launch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.launch;

public class VideoController {
    public VideoController() {
    }
}
