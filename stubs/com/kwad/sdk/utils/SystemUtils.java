// Stand-in for SystemUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class SystemUtils {
    public SystemUtils() {
    }
    public static boolean canCollectAppList() {
        return false;
    }
    public static boolean canReadOaid() {
        return false;
    }
}
