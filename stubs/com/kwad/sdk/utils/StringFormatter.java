// Stand-in for StringFormatter of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class StringFormatter {
    public StringFormatter() {
    }
    public static String format(String p0, String p1) {
        return null;
    }
}
