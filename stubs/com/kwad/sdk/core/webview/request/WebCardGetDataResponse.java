// Stand-in for WebCardGetDataResponse of the ad SDK (package com.kwad.sdk.core.webview.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataResponse {
    public WebCardGetDataResponse() {
    }
}
