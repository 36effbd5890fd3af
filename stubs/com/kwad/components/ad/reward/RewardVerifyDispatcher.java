// Stand-in for RewardVerifyDispatcher of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

public class RewardVerifyDispatcher {
    public RewardVerifyDispatcher() {
    }
    public static com.kwad.components.ad.reward.RewardVerifyDispatcher.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
