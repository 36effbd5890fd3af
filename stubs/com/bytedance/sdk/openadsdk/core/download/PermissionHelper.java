// Stand-in for PermissionHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.content.Context;

public class PermissionHelper {
    public PermissionHelper() {
    }
    public static boolean hasPermission(Context p0, String p1) {
        return false;
    }
    public static void requestPermissions(Activity p0, String[] p1, PermissionCallback p2) {
    }
}
