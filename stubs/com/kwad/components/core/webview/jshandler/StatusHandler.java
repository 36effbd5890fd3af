// Stand-in for StatusHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class StatusHandler {
    public StatusHandler() {
    }
    public static class JsHandlerStatus {
        public int id;
        public int status;
        public JsHandlerStatus() {
        }
    }
}
