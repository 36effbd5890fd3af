// Stand-in for AdLiveEndResultData of the ad SDK (package com.kwad.components.ad.reward.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.model;

public class AdLiveEndResultData {
    public AdLiveEndResultData() {
    }
    public static class AdLivePushEndInfo {
        public String mDisplayLikeUserCount;
        public String mDisplayWatchingUserCount;
        public long mLiveDuration;
        public AdLivePushEndInfo() {
        }
    }
}
