// Stand-in for JsBridge of the ad SDK (package com.kwad.components.core.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview;

import com.kwad.components.core.webview.jshandler.PageStateJsHandler;
import com.kwad.components.core.webview.jshandler.ViewInfoJsHandler;
import com.kwad.components.core.webview.jshandler.ViewStateJsHandler;
import com.kwad.sdk.core.webview.KsAdWebView;

public class JsBridge {
    public JsBridge() {
    }
    public JsBridge(KsAdWebView p0) {
    }
    public void destroy() {
    }
    public void registerHandler(PageStateJsHandler p0) {
    }
    public void registerSecondaryHandler(ViewStateJsHandler p0) {
    }
    public void registerSecondaryHandler(ViewInfoJsHandler p0) {
    }
}
