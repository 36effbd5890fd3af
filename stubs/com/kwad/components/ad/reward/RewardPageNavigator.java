// Stand-in for RewardPageNavigator of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

public class RewardPageNavigator {
    public RewardPageNavigator() {
    }
    public static void navigate(RewardPageInfo p0) {
    }
}
