// Stand-in for RewardEventListener of the ad SDK (package com.kwad.components.ad.reward.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.state;

public class RewardEventListener {
    public RewardEventListener() {
    }
    public void onRewardEvent(RewardEvent p0) {
    }
}
