// Stand-in for JsBridge of the ad SDK (package com.kwad.components.core.webview), which no registry serves: keeps the
// handlers registered for a web view until it is destroyed; no script is run.
package com.kwad.components.core.webview;

import com.kwad.sdk.core.webview.KsAdWebView;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {
    private final KsAdWebView webView;
    private final List<Object> handlers = new ArrayList<>();

    public JsBridge(KsAdWebView webView) {
        this.webView = webView;
    }

    public void registerHandler(Object handler) {
        handlers.add(handler);
    }

    public void registerSecondaryHandler(Object handler) {
        handlers.add(handler);
    }

    public List<Object> getHandlers() {
        return handlers;
    }

    public void destroy() {
        handlers.clear();
    }
}
