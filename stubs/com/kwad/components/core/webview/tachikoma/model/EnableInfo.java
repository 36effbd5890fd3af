// Stand-in for EnableInfo of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

public class EnableInfo {
    public EnableInfo() {
    }
}
