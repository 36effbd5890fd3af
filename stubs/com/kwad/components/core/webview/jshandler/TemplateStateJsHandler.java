// Stand-in for TemplateStateJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.webview.TemplateUtils;

public class TemplateStateJsHandler {
    public TemplateStateJsHandler() {
    }
    public TemplateStateJsHandler(TemplateUtils p0) {
    }
}
