// Stand-in for JsStatus of the ad SDK (package com.kwad.components.core.webview.jshandler.StatusHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.StatusHandler;

public class JsStatus {
    public JsStatus() {
    }
}
