// Stand-in for ScreenHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.app.Activity;
import android.content.Context;

public class ScreenHelper {
    public ScreenHelper() {
    }
    public static void checkImmersiveState(Activity p0) {
    }
    public static Object getScreenMetrics(Context p0) {
        return null;
    }
}
