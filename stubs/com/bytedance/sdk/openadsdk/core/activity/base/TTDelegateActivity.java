// Stand-in for TTDelegateActivity of the ad SDK (package com.bytedance.sdk.openadsdk.core.activity.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.content.Context;

public class TTDelegateActivity {
    public TTDelegateActivity() {
    }
    public static void openPage(Context p0, String p1, String p2) {
    }
    public static void requestPermissions(String p0, String[] p1) {
    }
    public static void setLoadCallback(Object p0) {
    }
}
