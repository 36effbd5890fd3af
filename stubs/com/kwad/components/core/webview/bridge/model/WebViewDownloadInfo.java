// Stand-in for WebViewDownloadInfo of the ad SDK (package com.kwad.components.core.webview.bridge.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewDownloadInfo extends JsonParseable {
    public int progress;
    public int status;
    public WebViewDownloadInfo() {
    }
}
