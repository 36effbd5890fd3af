// Stand-in for WebCardGetDataRequest of the ad SDK (package com.kwad.sdk.core.webview.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataRequest {
    public WebCardGetDataRequest() {
    }
    public void execute(Object p0, Object p1) {
    }
    public static class Callback {
        public Callback() {
        }
        public void onError(int p0, String p1) {
        }
        public void onSuccess(WebCardGetDataResponse p0) {
        }
    }
}
