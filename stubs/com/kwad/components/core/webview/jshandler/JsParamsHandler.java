// Stand-in for JsParamsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.handler.template.WebViewDetailInfo;

public class JsParamsHandler {
    public JsParamsHandler() {
    }
    public static class JsHandlerParams extends JsonParseable {
        public WebViewDetailInfo detailInfo;
        public boolean flag;
        public String text;
        public int value;
        public JsHandlerParams() {
        }
    }
}
