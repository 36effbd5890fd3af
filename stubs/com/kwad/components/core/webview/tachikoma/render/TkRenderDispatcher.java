// Stand-in for TkRenderDispatcher of the ad SDK (package com.kwad.components.core.webview.tachikoma.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.render;

import com.kwad.components.core.webview.tachikoma.listener.TkRenderListener;

public class TkRenderDispatcher {
    public TkRenderDispatcher() {
    }
    public static void addRenderListener(TkRenderListener p0) {
    }
    private static final TkRenderDispatcher INSTANCE = new TkRenderDispatcher();
    public static TkRenderDispatcher getInstance() {
        return INSTANCE;
    }
    public static void removeRenderListener(TkRenderListener p0) {
    }
}
