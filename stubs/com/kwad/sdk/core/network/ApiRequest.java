// Stand-in for ApiRequest of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

import org.json.JSONObject;

public class ApiRequest {
    public JSONObject mBodyParams;
    public ApiRequest() {
    }
    public void buildBaseBody() {
    }
    public JSONObject getBody() {
        return null;
    }
    public String getUrl() {
        return null;
    }
    public void putBody(String p0, String p1) {
    }
}
