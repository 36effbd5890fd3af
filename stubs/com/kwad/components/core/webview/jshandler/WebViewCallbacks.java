// Stand-in for WebViewCallbacks of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public interface WebViewCallbacks {
    public static class JsCallResult {
        public int result;
        public String msg;
        public boolean isSuccess() {
            return result == 1;
        }
    }
    public interface WebViewResultListener {
    }
}
