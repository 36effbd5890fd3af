// Stand-in for CheckUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import java.util.List;

public class CheckUtils {
    public CheckUtils() {
    }
    public static boolean isEmpty(List p0) {
        return p0 == null || p0.isEmpty();
    }
    public static boolean matches(String p0, String p1) {
        return p0 != null && p0.equals(p1);
    }
}
