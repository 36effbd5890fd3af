// Stand-in for TTRewardVideoAd of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public class TTRewardVideoAd {
    public TTRewardVideoAd() {
    }
    public static class RewardAdInteractionListener {
        public RewardAdInteractionListener() {
        }
    }
    public static class RewardAdPlayAgainController {
        public RewardAdPlayAgainController() {
        }
        public interface Callback<T, U> {
            void onConditionReturn(Bundle p0);
        }
    }
}
