// Stand-in for PackageUtils of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.ArrayList;

public class PackageUtils {
    public PackageUtils() {
    }
    public static String getIdentifier(Context p0) {
        return null;
    }
    public static ArrayList getMatchingPackages(Context p0, String p1) {
        return null;
    }
    public static PackageInfo getPackageInfo(Context p0, String p1, int p2) {
        if (p0 == null || p1 == null || p1.isEmpty()) {
            return null;
        }
        try {
            return p0.getPackageManager().getPackageInfo(p1, p2);
        } catch (Throwable e) {
            return null;
        }
    }
    public static Boolean hasPackage(Context context, String p1) {
        return getPackageInfo(context, p1, 0) != null;
    }
}
