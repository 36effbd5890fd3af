// Stand-in for RewardPlayInfo of the ad SDK (package com.kwad.components.ad.reward.play), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.play;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RewardPlayInfo extends JsonParseable {
    public int pageType;
    public long playDuration;
    public RewardPlayInfo() {
    }
}
