// Stand-in for ResourceUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.res.Resources;

import android.content.Context;

public class ResourceUtils {
    public ResourceUtils() {
    }
    public static int getAppIconId(Context p0) {
        return 0;
    }
    public static int getDrawableId(Context p0, String p1) {
        return 0;
    }
    public static Resources getResources(Context p0) {
        return null;
    }
}
