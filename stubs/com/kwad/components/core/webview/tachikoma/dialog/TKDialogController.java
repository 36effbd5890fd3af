// Stand-in for TKDialogController of the ad SDK (package com.kwad.components.core.webview.tachikoma.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TKDialogController {
    public TKDialogController() {
    }
}
