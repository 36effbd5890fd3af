// Stand-in for OverlayManager of the ad SDK (package com.kwad.components.core.dialog.overlay), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.dialog.overlay;

public class OverlayManager {
    public OverlayManager() {
    }
    public static void addDismissListener(Object p0) {
    }
    private static final OverlayManager INSTANCE = new OverlayManager();
    public static OverlayManager getInstance() {
        return INSTANCE;
    }
    public static boolean isShowing() {
        return false;
    }
    public static void removeDismissListener(Object p0) {
    }
}
