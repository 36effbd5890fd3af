// Stand-in for TkRenderDispatcher of the ad SDK (package com.kwad.components.core.webview.tachikoma.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.render;

public class TkRenderDispatcher {
    public TkRenderDispatcher() {
    }
    public static com.kwad.components.core.webview.tachikoma.render.TkRenderDispatcher.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
