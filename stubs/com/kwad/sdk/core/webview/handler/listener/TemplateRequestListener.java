// Stand-in for TemplateRequestListener of the ad SDK (package com.kwad.sdk.core.webview.handler.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.handler.listener;

import com.kwad.sdk.core.webview.handler.template.TemplateRequest;

public class TemplateRequestListener {
    public TemplateRequestListener() {
    }
    public void onRequest(TemplateRequest p0) {
    }
}
