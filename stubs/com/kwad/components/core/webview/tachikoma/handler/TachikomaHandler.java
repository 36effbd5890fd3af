// Stand-in for TachikomaHandler of the ad SDK (package com.kwad.components.core.webview.tachikoma.handler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.handler;

public class TachikomaHandler {
    public TachikomaHandler() {
    }
}
