// Stand-in for PageLoadJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.webview.TemplateUtils;

public class PageLoadJsHandler {
    public PageLoadJsHandler() {
    }
    public PageLoadJsHandler(TemplateUtils p0) {
    }
}
