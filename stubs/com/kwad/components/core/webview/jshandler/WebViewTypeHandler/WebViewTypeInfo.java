// Stand-in for WebViewTypeInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.WebViewTypeHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.WebViewTypeHandler;

public class WebViewTypeInfo {
    public int subType;
    public int type;
    public WebViewTypeInfo() {
    }
}
