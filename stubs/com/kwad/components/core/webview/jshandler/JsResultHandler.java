// Stand-in for JsResultHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class JsResultHandler {
    public JsResultHandler() {
    }
    public JsResultHandler(Object p0, String p1) {
    }
    public static class JsCallResult {
        public int result;
        public int status;
        public String msg;
        public boolean isSuccess() {
            return result == 1;
        }
    }
    public interface WebViewResultListener {
        void onResult(com.kwad.components.core.webview.jshandler.JsResultHandler.JsCallResult p0);
    }
}
