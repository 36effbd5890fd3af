// Stand-in for TachikomaInfo4 of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo4 {
    public boolean enabled;
    public int value;
    public TachikomaInfo4() {
    }
}
