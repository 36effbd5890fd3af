// Stand-in for ScreenUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;

public class ScreenUtils {
    public ScreenUtils() {
    }
    public static Object getScreenHeight(Context p0) {
        return null;
    }
    public static Object getScreenWidth(Context p0) {
        return null;
    }
    public static float pxToDp(Context p0, Object p1) {
        return 0;
    }
}
