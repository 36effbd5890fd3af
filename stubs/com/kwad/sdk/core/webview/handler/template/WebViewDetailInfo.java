// Stand-in for WebViewDetailInfo of the ad SDK (package com.kwad.sdk.core.webview.handler.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.handler.template;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewDetailInfo extends JsonParseable {
    public String errorMsg;
    public WebViewRect rect;
    public int resultCode;
    public WebViewDetailInfo() {
    }
    public static class ErrorMsg {
        public ErrorMsg() {
        }
    }
    public static class Rect {
        public Rect() {
        }
    }
}
