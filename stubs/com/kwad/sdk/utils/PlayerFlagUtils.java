// Stand-in for PlayerFlagUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class PlayerFlagUtils {
    public PlayerFlagUtils() {
    }
    public static int encodeFlags(boolean p0, boolean p1, boolean p2, boolean p3, boolean p4, boolean p5, int p6) {
        return 0;
    }
}
