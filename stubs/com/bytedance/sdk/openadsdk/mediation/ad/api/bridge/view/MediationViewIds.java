// Stand-in for MediationViewIds of the ad SDK (package com.bytedance.sdk.openadsdk.mediation.ad.api.bridge.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.mediation.ad.api.bridge.view;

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
