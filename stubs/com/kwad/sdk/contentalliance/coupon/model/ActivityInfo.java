// Stand-in for ActivityInfo of the ad SDK (package com.kwad.sdk.contentalliance.coupon.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.contentalliance.coupon.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ActivityInfo extends JsonParseable {
    public int actTypeId;
    public int sceneTypeId;
    public ActivityInfo() {
    }
}
