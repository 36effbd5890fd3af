// Stand-in for StatusHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class StatusHandler {
    public StatusHandler() {
    }
    public static class JsHandlerStatus extends JsonParseable {
        public int id;
        public int status;
        public JsHandlerStatus() {
        }
    }
    public static class JsHandlerStatusInfo extends JsonParseable {
        public int status;
        public JsHandlerStatusInfo() {
        }
    }
    public static class JsStatus extends JsonParseable {
        public int status;
        public JsStatus() {
        }
    }
}
