// Stand-in for JsDataInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.data;

public class JsDataInfo {
    public String data;
    public JsDataInfo() {
    }
}
