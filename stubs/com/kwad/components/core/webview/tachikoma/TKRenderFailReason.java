// Stand-in for TKRenderFailReason of the ad SDK (package com.kwad.components.core.webview.tachikoma), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma;

public class TKRenderFailReason {
    public static Object SWITCH_CLOSE;
    public static Object TK_FILE_LOAD_ERROR;
    public TKRenderFailReason() {
    }
}
