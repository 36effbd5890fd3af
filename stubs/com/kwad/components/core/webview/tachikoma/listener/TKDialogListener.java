// Stand-in for TKDialogListener of the ad SDK (package com.kwad.components.core.webview.tachikoma.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.listener;

public class TKDialogListener {
    public TKDialogListener() {
    }
}
