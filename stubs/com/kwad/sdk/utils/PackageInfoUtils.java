// Stand-in for PackageInfoUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfoUtils {
    public PackageInfoUtils() {
    }
    public static PackageInfo getPackageInfo(Context p0, String p1, int p2) {
        return null;
    }
}
