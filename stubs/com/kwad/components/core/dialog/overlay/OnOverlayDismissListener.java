// Stand-in for OnOverlayDismissListener of the ad SDK (package com.kwad.components.core.dialog.overlay), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.dialog.overlay;

public class OnOverlayDismissListener {
    public OnOverlayDismissListener() {
    }
    public void onOverlayDismiss() {
    }
}
