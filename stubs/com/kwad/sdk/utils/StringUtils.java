// Stand-in for StringUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class StringUtils {
    public StringUtils() {
    }
    public static boolean isEquals(String p0, String p1) {
        return false;
    }
    public static boolean isNullString(String p0) {
        return false;
    }
    public static boolean isPlaceholderString(String p0) {
        return false;
    }
}
