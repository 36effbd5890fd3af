// Stand-in for ViewVisibilityUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.view.View;

public class ViewVisibilityUtils {
    public ViewVisibilityUtils() {
    }
    public static boolean isVisible(View p0, int p1) {
        return false;
    }
}
