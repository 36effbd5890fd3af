// Stand-in for HttpCall of the ad SDK (package com.bytedance.sdk.component.eventlog.api.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api.net;

import org.json.JSONObject;

public class HttpCall {
    private String vUrl;
    public HttpCall() {
    }
    public void addHeader(String p0, String p1) {
    }
    public void setJsonBody(JSONObject p0, String p1) {
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
}
