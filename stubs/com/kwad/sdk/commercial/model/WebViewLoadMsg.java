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
    public static com.kwad.sdk.commercial.model.WebViewLoadMsg setCostTime(Object p0) {
        return null;
    }
    public static Object setFailReason(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.WebViewLoadMsg setInterval(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.WebViewLoadMsg setState(int p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.WebViewLoadMsg setUrl(String p0) {
        return null;
    }
}
