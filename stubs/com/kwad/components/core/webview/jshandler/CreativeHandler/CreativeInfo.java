// Stand-in for CreativeInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.CreativeHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.CreativeHandler;

public class CreativeInfo {
    public int adStyle;
    public long creativeId;
    public CreativeInfo() {
    }
}
