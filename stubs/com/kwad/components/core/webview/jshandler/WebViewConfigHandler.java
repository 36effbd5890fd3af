// Stand-in for WebViewConfigHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class WebViewConfigHandler {
    public WebViewConfigHandler() {
    }
    public static class WebViewConfigModel {
        public int mode;
        public WebViewConfigModel() {
        }
    }
}
