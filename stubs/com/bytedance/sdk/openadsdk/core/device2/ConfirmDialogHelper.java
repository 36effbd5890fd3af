// Stand-in for ConfirmDialogHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;

public class ConfirmDialogHelper {
    public ConfirmDialogHelper() {
    }
    public static void show(Context p0, String p1, String p2, String p3, String p4, String p5, Object p6) {
    }
    public interface Listener {
        void onDialogBtnNo();
        void onDialogBtnYes();
        void onDialogCancel();
    }
}
