// Stand-in for LayoutDirectionUtils of the ad SDK (package com.bytedance.sdk.component.adexpress.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.utils;

import android.content.Context;

public class LayoutDirectionUtils {
    public LayoutDirectionUtils() {
    }
    public static boolean isRtl(Context p0) {
        return false;
    }
}
