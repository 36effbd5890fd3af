// Stand-in for OrientationUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class OrientationUtils {
    public OrientationUtils() {
    }
    public static boolean isLandscape() {
        return false;
    }
    public static boolean isOrientationPortrait() {
        return false;
    }
}
