// Stand-in for CouponInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class CouponInfo extends JsonParseable {
    public String displayActionWords;
    public String displayBase;
    public String displayDiscount;
    public String displayName;
    public String displayTitle;
    public String displayType;
    public String displayValue;
    public String endFetchTime;
    public String startFetchTime;
    public CouponInfo() {
    }
}
