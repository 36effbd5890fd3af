// Stand-in for WebViewCommercialMsg of the ad SDK (package com.kwad.sdk.commercial.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class WebViewCommercialMsg extends JsonParseable {
    public String category;
    public String eventId;
    public JSONObject extraParam;
    public JSONObject msg;
    public String primaryKey;
    public double rate;
    public String suffixRatio;
    public String tag;
    public WebViewCommercialMsg() {
    }
}
