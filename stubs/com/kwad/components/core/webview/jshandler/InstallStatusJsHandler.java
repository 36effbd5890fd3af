// Stand-in for InstallStatusJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.webview.TemplateUtils;

public class InstallStatusJsHandler {
    public InstallStatusJsHandler() {
    }
    public InstallStatusJsHandler(TemplateUtils p0, ApkDownloadHelper p1, Object p2) {
    }
}
