// Stand-in for OverlayListener of the ad SDK (package com.kwad.components.core.overlay), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.overlay;

public class OverlayListener {
    public OverlayListener() {
    }
    public void onAttached() {
    }
    public void onReleased() {
    }
}
