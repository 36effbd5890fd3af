// Stand-in for AdModel of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

public class AdModel {
    public AdModel() {
    }
    public Object getVideoDuration() {
        return null;
    }
    public int getVideoHeight() {
        return 0;
    }
    public int getVideoWidth() {
        return 0;
    }
    public boolean isPlayable() {
        return false;
    }
}
