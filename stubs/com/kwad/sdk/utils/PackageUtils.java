// Stand-in for PackageUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class PackageUtils {
    public PackageUtils() {
    }
    public static boolean isInstalled(Context p0, String p1) {
        return false;
    }
}
