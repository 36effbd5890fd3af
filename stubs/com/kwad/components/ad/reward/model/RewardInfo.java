// Stand-in for RewardInfo of the ad SDK (package com.kwad.components.ad.reward.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RewardInfo extends JsonParseable {
    public long duration;
    public int type;
    public RewardInfo() {
    }
}
