// Stand-in for BridgeHandler of the ad SDK (package com.kwad.sdk.core.webview.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.message;

public interface BridgeHandler {
    String getKey();
    void handleJsCall(String p0, JsCallback p1);
    void onDestroy();
}
