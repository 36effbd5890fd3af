// Stand-in for TKRenderAdapter of the ad SDK (package com.kwad.components.core.webview.tachikoma), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma;

public class TKRenderAdapter {
    public TKRenderAdapter() {
    }
}
