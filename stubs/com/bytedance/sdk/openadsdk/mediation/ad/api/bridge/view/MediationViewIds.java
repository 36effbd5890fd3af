// Stand-in for the Pangle (CSJ) ad SDK's MediationViewIds: the ids of the views a native ad is bound to.
package com.bytedance.sdk.openadsdk.mediation.ad.api.bridge.view;

public class MediationViewIds {
    private final int iconViewId;
    private final int mediaViewId;

    public MediationViewIds(int iconViewId, int mediaViewId) {
        this.iconViewId = iconViewId;
        this.mediaViewId = mediaViewId;
    }

    public int getIconViewId() {
        return iconViewId;
    }

    public int getMediaViewId() {
        return mediaViewId;
    }
}
