// Stand-in for BaseTachikomaHandler of the ad SDK (package com.kwad.components.core.webview.tachikoma.handlers), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.handlers;

import com.kwad.components.core.webview.jshandler.WebViewCallbacks;

public class BaseTachikomaHandler {
    public BaseTachikomaHandler() {
    }
    public String getKey() {
        return null;
    }
    public void onDestroy() {
    }
    public void onResult(WebViewCallbacks.JsCallResult p0) {
    }
    public void sendData(Object p0) {
    }
}
