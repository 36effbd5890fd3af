// Stand-in for MiscUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class MiscUtils {
    public MiscUtils() {
    }
    public static long getTimestamp() {
        return 0;
    }
    public static com.kwad.sdk.utils.MiscUtils.ToText toText(StackTraceElement p0) {
        return null;
    }
    public static class ToText {
        public ToText() {
        }
        public static boolean contains(String p0) {
            return false;
        }
    }
}
