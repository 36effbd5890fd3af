// Stand-in for AdLabelImpl of the ad SDK (package com.kwad.sdk.internal.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class AdLabelImpl extends JsonParseable {
    public String channel;
    public long cpmBidFloor;
    public String historyTitle;
    public String postTitle;
    public String prevTitle;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public AdLabelImpl() {
    }
}
