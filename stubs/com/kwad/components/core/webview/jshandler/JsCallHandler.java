// Stand-in for JsCallHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class JsCallHandler {
    public JsCallHandler() {
    }
    public static class ErrorMsg {
        public ErrorMsg() {
        }
    }
    public static class JsCallParams {
        public JsCallParams() {
        }
    }
    public static class JsCallResult {
        public int errorCode;
        public String errorMsg;
        public boolean status;
        public int subCode;
        public boolean success;
        public long timestamp;
        public JsCallResult() {
        }
        public boolean isSuccess() {
            return false;
        }
    }
}
