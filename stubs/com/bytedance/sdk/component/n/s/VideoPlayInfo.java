// Stand-in for VideoPlayInfo of the ad SDK (package com.bytedance.sdk.component.n.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.n.s;

public class VideoPlayInfo {
    public VideoPlayInfo() {
    }
}
