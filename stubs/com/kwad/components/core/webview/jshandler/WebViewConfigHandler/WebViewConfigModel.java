// Stand-in for WebViewConfigModel of the ad SDK (package com.kwad.components.core.webview.jshandler.WebViewConfigHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.WebViewConfigHandler;

public class WebViewConfigModel {
    public int mode;
    public WebViewConfigModel() {
    }
}
