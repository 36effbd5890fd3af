// Stand-in for MediaPlayListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.player;

public class MediaPlayListener {
    public MediaPlayListener() {
    }
}
