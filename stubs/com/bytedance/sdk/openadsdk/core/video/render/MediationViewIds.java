// Stand-in for MediationViewIds of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.render;

public class MediationViewIds {
    public MediationViewIds() {
    }
    public Object getIconViewId() {
        return null;
    }
    public Object getMediaViewId() {
        return null;
    }
}
