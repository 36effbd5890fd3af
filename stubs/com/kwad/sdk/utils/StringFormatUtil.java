// Stand-in for StringFormatUtil of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class StringFormatUtil {
    public StringFormatUtil() {
    }
    public static String format(String p0, String p1) {
        return null;
    }
}
