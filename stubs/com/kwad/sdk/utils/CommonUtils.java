// Stand-in for CommonUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class CommonUtils {
    public CommonUtils() {
    }
    public static Object getStackTraceString(Throwable p0) {
        return null;
    }
    public static void postDelayed(Object p0, Object p1, long p2) {
    }
}
