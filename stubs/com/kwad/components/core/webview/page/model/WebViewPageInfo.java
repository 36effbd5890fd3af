// Stand-in for WebViewPageInfo of the ad SDK (package com.kwad.components.core.webview.page.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.page.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewPageInfo extends JsonParseable {
    public String packageName;
    public String url;
    public WebViewPageInfo() {
    }
}
