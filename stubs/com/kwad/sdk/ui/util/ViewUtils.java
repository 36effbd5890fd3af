// Stand-in for ViewUtils of the ad SDK (package com.kwad.sdk.ui.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.ui.util;

import android.view.View;

public class ViewUtils {
    public ViewUtils() {
    }
    public static int[] getLocation(View p0) {
        return null;
    }
}
