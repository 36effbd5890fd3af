// Stand-in for ApkDownloadJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.webview.handler.listener.TemplateRequestListener;

public class ApkDownloadJsHandler {
    public ApkDownloadJsHandler() {
    }
    public ApkDownloadJsHandler(TemplateUtils p0, ApkDownloadHelper p1, TemplateRequestListener p2) {
    }
}
