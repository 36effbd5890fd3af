// Stand-in for RewardListenerRegistry of the ad SDK (package com.kwad.components.ad.reward.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.listener;



public class RewardListenerRegistry {
    public RewardListenerRegistry() {
    }
    public static com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener getListener(Object p0) {
        return null;
    }
}
