// Stand-in for JsCallMessage of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import org.json.JSONObject;

public class JsCallMessage {
    public JsCallMessage() {
    }
    public static class JsCallParams {
        public String callbackId;
        public String data;
        public String methodName;
        public JsCallParams() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
}
