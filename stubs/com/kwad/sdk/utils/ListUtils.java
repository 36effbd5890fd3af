// Stand-in for ListUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import java.util.List;

public class ListUtils {
    public ListUtils() {
    }
    public static boolean isNotEmpty(List p0) {
        return false;
    }
}
