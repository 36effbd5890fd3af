// Stand-in for LayoutChangeJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.webview.TemplateUtils;

public class LayoutChangeJsHandler {
    public LayoutChangeJsHandler() {
    }
    public LayoutChangeJsHandler(TemplateUtils p0, com.kwad.components.core.webview.jshandler.LayoutChangeJsHandler.LayoutListener p1) {
    }
    public static class LayoutInfo {
        public int bottomMargin;
        public int height;
        public LayoutInfo() {
        }
    }
    public static class LayoutListener {
        public LayoutListener() {
        }
        public void onLayoutChanged(com.kwad.components.core.webview.jshandler.LayoutChangeJsHandler.LayoutInfo p0) {
        }
    }
}
