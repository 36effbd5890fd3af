// Stand-in for ToastUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public ToastUtils() {
    }
    public static Toast makeText(Context p0, String p1, int p2, int p3, int p4, int p5) {
        return null;
    }
    public static void show(Context p0, String p1, int p2, int p3, int p4, int p5) {
    }
    public static void show(Context p0, String p1, int p2) {
    }
    public static void showToast(Context p0, Object p1, int p2) {
    }
}
