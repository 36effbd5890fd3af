// Stand-in for VideoPlayInfo of the ad SDK (package com.bytedance.sdk.component.n.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.n.vf;

public class VideoPlayInfo {
    public VideoPlayInfo() {
    }
}
