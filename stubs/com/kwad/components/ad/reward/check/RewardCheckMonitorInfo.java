// Stand-in for RewardCheckMonitorInfo of the ad SDK (package com.kwad.components.ad.reward.check), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.check;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RewardCheckMonitorInfo extends JsonParseable {
    public int checkType;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public int enviType;
    public long posId;
    public int requestStatus;
    public RewardCheckMonitorInfo() {
    }
}
