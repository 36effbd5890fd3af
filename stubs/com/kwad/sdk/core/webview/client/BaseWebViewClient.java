// Stand-in for BaseWebViewClient of the ad SDK (package com.kwad.sdk.core.webview.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.client;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    private boolean needHybridLoad;
    public BaseWebViewClient() {
    }
    public void setNeedHybridLoad(boolean needHybridLoad) {
        this.needHybridLoad = needHybridLoad;
    }
}
