// Stand-in for AdBid of the ad SDK (package com.kwad.components.ad.adbit), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AdBid extends JsonParseable {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
    public AdBid() {
    }
}
