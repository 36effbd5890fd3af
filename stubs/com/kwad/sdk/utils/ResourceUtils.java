// Stand-in for ResourceUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ResourceUtils {
    public ResourceUtils() {
    }
    public static Object getAppIconId(Context p0) {
        return null;
    }
    public static Object getDrawableId(Context p0, String p1) {
        return null;
    }
    public static Object getResources(Context p0) {
        return null;
    }
}
