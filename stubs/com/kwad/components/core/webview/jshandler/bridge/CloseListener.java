// Stand-in for CloseListener of the ad SDK (package com.kwad.components.core.webview.jshandler.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.bridge;

public class CloseListener {
    public CloseListener() {
    }
    public void onClose() {
    }
}
