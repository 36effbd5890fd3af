// Stand-in for AdModel of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

public class AdModel {
    public AdModel() {
    }
    public Object getVideoDuration() {
        return null;
    }
    public Object getVideoHeight() {
        return null;
    }
    public Object getVideoWidth() {
        return null;
    }
    public boolean isPlayable() {
        return false;
    }
}
