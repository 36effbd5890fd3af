// Stand-in for WebViewStateModel of the ad SDK (package com.kwad.components.core.webview.tachikoma.handlers.WebViewStateHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.handlers.WebViewStateHandler;

public class WebViewStateModel {
    public boolean isReady;
    public boolean state;
    public WebViewStateModel() {
    }
}
