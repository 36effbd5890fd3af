// Stand-in for JsDataInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.data;

import com.kwad.sdk.core.response.base.JsonParseable;

public class JsDataInfo extends JsonParseable {
    public String data;
    public JsDataInfo() {
    }
}
