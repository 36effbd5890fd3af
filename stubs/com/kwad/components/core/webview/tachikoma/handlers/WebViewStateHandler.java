// Stand-in for WebViewStateHandler of the ad SDK (package com.kwad.components.core.webview.tachikoma.handlers), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.handlers;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebViewStateHandler {
    public WebViewStateHandler() {
    }
    public static class WebViewStateModel extends JsonParseable {
        public boolean isReady;
        public int state;
        public WebViewStateModel() {
        }
    }
}
