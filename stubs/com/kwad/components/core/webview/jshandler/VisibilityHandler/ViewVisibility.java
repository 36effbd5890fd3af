// Stand-in for ViewVisibility of the ad SDK (package com.kwad.components.core.webview.jshandler.VisibilityHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.VisibilityHandler;

public class ViewVisibility {
    public int visibility;
    public ViewVisibility() {
    }
}
