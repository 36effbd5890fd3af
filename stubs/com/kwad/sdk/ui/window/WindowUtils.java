// Stand-in for WindowUtils of the ad SDK (package com.kwad.sdk.ui.window), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.ui.window;

import android.app.Activity;

public class WindowUtils {
    public WindowUtils() {
    }
    public static boolean isFullScreen(Activity p0) {
        return false;
    }
}
