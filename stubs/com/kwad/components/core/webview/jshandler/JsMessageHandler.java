// Stand-in for JsMessageHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class JsMessageHandler {
    public JsMessageHandler() {
    }
    public static class MessageParam {
        public String message;
        public MessageParam() {
        }
    }
}
