// Stand-in for ScriptHandler of the ad SDK (package com.kwad.sdk.core.webview.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.message;

public interface ScriptHandler {
    String getKey();
    void handle(String p0, ResultCallback p1);
    void onDestroy();
}
