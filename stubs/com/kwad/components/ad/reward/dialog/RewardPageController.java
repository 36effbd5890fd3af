// Stand-in for RewardPageController of the ad SDK (package com.kwad.components.ad.reward.dialog), which no registry
// serves: the reward dialog's controller over the reward page's state.
package com.kwad.components.ad.reward.dialog;

import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.state.RewardEvent;
import com.kwad.components.core.webview.tachikoma.dialog.TKDialogController;

public class RewardPageController extends TKDialogController {
    private final RewardPageInfo rewardInfo;
    public RewardEvent lastEvent;

    public RewardPageController(RewardPageInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public RewardPageInfo getRewardInfo() {
        return rewardInfo;
    }

    public void handleRewardEvent(RewardEvent event) {
        this.lastEvent = event;
    }
}
