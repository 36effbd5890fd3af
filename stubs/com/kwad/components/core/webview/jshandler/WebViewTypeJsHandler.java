// Stand-in for WebViewTypeJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class WebViewTypeJsHandler {
    public WebViewTypeJsHandler() {
    }
    public WebViewTypeJsHandler(com.kwad.components.core.webview.jshandler.WebViewTypeJsHandler.TypeListener p0) {
    }
    public static class TypeListener {
        public TypeListener() {
        }
        public void onTypeChanged(com.kwad.components.core.webview.jshandler.WebViewTypeJsHandler.WebViewTypeInfo p0) {
        }
    }
    public static class WebViewTypeInfo {
        public WebViewTypeInfo() {
        }
    }
}
