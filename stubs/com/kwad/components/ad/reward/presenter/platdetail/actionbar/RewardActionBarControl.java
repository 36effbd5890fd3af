// Stand-in for RewardActionBarControl of the ad SDK (package com.kwad.components.ad.reward.presenter.platdetail.actionbar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

public class RewardActionBarControl {
    public RewardActionBarControl() {
    }
    public static class ShowActionBarResult {
        public ShowActionBarResult() {
        }
    }
}
