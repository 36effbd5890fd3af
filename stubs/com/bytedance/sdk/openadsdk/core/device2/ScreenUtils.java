// Stand-in for ScreenUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.component.panglearmor.ContextHolder;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class ScreenUtils {
    public ScreenUtils() {
    }
    public static Object getScreenHeight(Context p0) {
        return null;
    }
    public static Object getScreenHeight(TTBaseVideoActivity p0) {
        return null;
    }
    public static double getScreenWidth(Context p0) {
        return 0;
    }
    public static double getScreenWidth(ContextHolder.ContextHolderContext p0) {
        return 0;
    }
    public static float pxToDp(Context p0, Object p1) {
        return 0;
    }
    public static float pxToDp(ContextHolder.ContextHolderContext p0, Object p1) {
        return 0;
    }
}
