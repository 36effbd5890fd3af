// Stand-in for UiThreadUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class UiThreadUtils {
    public UiThreadUtils() {
    }
    public static void postOnUiThread(Object p0) {
    }
    public static void runOnUiThreadDelay(Object p0, long p1) {
    }
}
