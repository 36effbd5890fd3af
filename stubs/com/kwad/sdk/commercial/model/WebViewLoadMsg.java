// Stand-in for WebViewLoadMsg of the ad SDK (package com.kwad.sdk.commercial.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewLoadMsg extends JsonParseable {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
    public WebViewLoadMsg() {
    }
    private Object vCostTime_Object;
    public WebViewLoadMsg setCostTime(Object p0) {
        this.vCostTime_Object = p0;
        return this;
    }
    private String vFailReason_String;
    public WebViewLoadMsg setFailReason(String p0) {
        this.vFailReason_String = p0;
        return this;
    }
    private String vInterval_String;
    public WebViewLoadMsg setInterval(String p0) {
        this.vInterval_String = p0;
        return this;
    }
    private int vState_int;
    public WebViewLoadMsg setState(int p0) {
        this.vState_int = p0;
        return this;
    }
    private String vUrl_String;
    public WebViewLoadMsg setUrl(String p0) {
        this.vUrl_String = p0;
        return this;
    }
}
