// Stand-in for PageInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class PageInfo extends JsonParseable {
    public int pageType;
    public PageInfo() {
    }
}
