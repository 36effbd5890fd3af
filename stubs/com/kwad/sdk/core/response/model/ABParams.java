// Stand-in for ABParams of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ABParams extends JsonParseable {
    public String drawActionBarTimes;
    public int playableStyle;
    public int showVideoAtH5;
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
    public ABParams() {
    }
}
