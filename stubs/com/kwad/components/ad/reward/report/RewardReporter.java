// Stand-in for RewardReporter of the ad SDK (package com.kwad.components.ad.reward.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.report;

public class RewardReporter {
    public RewardReporter() {
    }
}
