// Stand-in for RewardVerifyDispatcher of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.RewardVerifyListener;

public class RewardVerifyDispatcher {
    public RewardVerifyDispatcher() {
    }
    public static void addListener(RewardVerifyListener p0) {
    }
    private static final RewardVerifyDispatcher INSTANCE = new RewardVerifyDispatcher();
    public static RewardVerifyDispatcher getInstance() {
        return INSTANCE;
    }
    public static void removeListener(RewardVerifyListener p0) {
    }
}
