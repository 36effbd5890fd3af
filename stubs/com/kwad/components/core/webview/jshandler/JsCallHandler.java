// Stand-in for JsCallHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class JsCallHandler {
    public JsCallHandler() {
    }
    public static class ErrorMsg {
        public ErrorMsg() {
        }
    }
    public static class JsCallParams extends JsonParseable {
        public String callbackId;
        public String data;
        public String methodName;
        public JsCallParams() {
        }
    }
    public static class JsCallResult extends JsonParseable {
        public int errorCode;
        public String errorMsg;
        public int status;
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
