// Stand-in for ProgressUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class ProgressUtils {
    public ProgressUtils() {
    }
    public static int calculateProgress(int p0, long p1, boolean p2, int p3) {
        return 0;
    }
}
