// Stand-in for WebViewDownloadInfo of the ad SDK (package com.kwad.components.core.webview.bridge.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.bridge.model;

public class WebViewDownloadInfo {
    public int progress;
    public int status;
    public WebViewDownloadInfo() {
    }
}
