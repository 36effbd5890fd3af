// Stand-in for WebViewTypeHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewTypeHandler {
    public WebViewTypeHandler() {
    }
    public static class WebViewTypeInfo extends JsonParseable {
        public int subType;
        public int type;
        public WebViewTypeInfo() {
        }
    }
}
