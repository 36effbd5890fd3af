// Stand-in for RewardPageRenderAdapter of the ad SDK (package com.kwad.components.ad.reward.dialog), which no registry
// serves: the reward dialog's render adapter over the reward page's state.
package com.kwad.components.ad.reward.dialog;

import android.content.Context;

import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.core.webview.tachikoma.TKRenderAdapter;

public class RewardPageRenderAdapter extends TKRenderAdapter {
    public final RewardPageInfo rewardInfo;
    public final long watchDuration;
    public final Context context;

    public RewardPageRenderAdapter(RewardPageInfo rewardInfo, long watchDuration, Context context) {
        this.rewardInfo = rewardInfo;
        this.watchDuration = watchDuration;
        this.context = context;
    }
}
