// Stand-in for DisplayUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class DisplayUtils {
    public DisplayUtils() {
    }
    public static int dpToPx(Context p0, float p1) {
        return 0;
    }
    public static Object getAppVersionName(Context p0) {
        return null;
    }
    public static Object getScreenDensity(Context p0) {
        return null;
    }
    public static Object getScreenHeight(Context p0) {
        return null;
    }
    public static Object getScreenWidth(Context p0) {
        return null;
    }
    public static int getStatusBarHeight(Context p0) {
        return 0;
    }
}
