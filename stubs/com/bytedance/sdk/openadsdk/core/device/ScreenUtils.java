// Stand-in for ScreenUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device;

import android.content.Context;
import com.bytedance.sdk.component.panglearmor.ContextHolder;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.ui.DownloadActionAware;

public class ScreenUtils {
    public ScreenUtils() {
    }
    public static int getDensityDpi(Context p0) {
        return 0;
    }
    public static int getDensityDpi(DownloadActionAware p0) {
        return 0;
    }
    public static String getScreenHeight(Context p0) {
        return null;
    }
    public static String getScreenHeight(TTBaseVideoActivity p0) {
        return null;
    }
    public static String getScreenWidth(Context p0) {
        return null;
    }
    public static String getScreenWidth(ContextHolder.ContextHolderContext p0) {
        return null;
    }
}
