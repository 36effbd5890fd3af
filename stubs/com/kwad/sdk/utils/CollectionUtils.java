// Stand-in for CollectionUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import java.util.List;

public class CollectionUtils {
    public CollectionUtils() {
    }
    public static boolean isEmpty(List p0) {
        return p0 == null || p0.isEmpty();
    }
}
