// Stand-in for ScreenUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ScreenUtils {
    public ScreenUtils() {
    }
    public static int getScreenHeight(Context p0) {
        return 0;
    }
    public static boolean isOrientationPortrait() {
        return false;
    }
}
