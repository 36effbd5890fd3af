// Stand-in for WebJsInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.WebJsInfoHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.WebJsInfoHandler;

public class WebJsInfo {
    public String content;
    public WebJsInfo() {
    }
}
