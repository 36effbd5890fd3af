// Stand-in for TkRenderListener of the ad SDK (package com.kwad.components.core.webview.tachikoma.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.listener;

public class TkRenderListener {
    public TkRenderListener() {
    }
    public void onRenderFail(String p0) {
    }
    public void onRenderSuccess(String p0, long p1, long p2, long p3) {
    }
}
