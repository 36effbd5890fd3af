// Stand-in for WebCardCallback of the ad SDK (package com.kwad.sdk.core.webview.handler.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.handler.callback;

public interface WebCardCallback {
}
