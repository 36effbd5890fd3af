// Stand-in for RewardPageRenderAdapter of the ad SDK (package com.kwad.components.ad.reward.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.dialog;

public class RewardPageRenderAdapter extends com.kwad.components.core.webview.tachikoma.TKRenderAdapter {
    public RewardPageRenderAdapter() {
    }
    public RewardPageRenderAdapter(boolean p0, Object p1, Object p2) {
    }
}
