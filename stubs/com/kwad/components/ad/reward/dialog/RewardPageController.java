// Stand-in for RewardPageController of the ad SDK (package com.kwad.components.ad.reward.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.dialog;

import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.state.RewardEvent;

public class RewardPageController extends com.kwad.components.core.webview.tachikoma.dialog.TKDialogController {
    public Object mWatchDuration;
    public RewardPageController() {
    }
    public RewardPageController(RewardPageInfo p0) {
    }
    public boolean getRewardInfo() {
        return false;
    }
    public void handleRewardEvent(RewardEvent p0) {
    }
}
