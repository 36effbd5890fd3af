// Stand-in for AppUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class AppUtils {
    public AppUtils() {
    }
    public static String getVersionName(Context p0) {
        return null;
    }
}
