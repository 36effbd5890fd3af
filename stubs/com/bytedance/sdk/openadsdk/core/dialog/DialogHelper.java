// Stand-in for DialogHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dialog;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;

public class DialogHelper {
    public DialogHelper() {
    }
    public static void showDialog(Context p0, String p1, String p2, String p3, String p4, String p5, Object p6) {
    }
    public static void showDialog(Context p0, boolean p1, String p2, String p3, Object p4, AdSlotHolder p5) {
    }
    public static void showDialog(Context p0, boolean p1, String p2, String p3, Object p4, LoadCallback p5, AdSlotHolder p6) {
    }
    public static void showDialog(Context p0, int p1, String p2, String p3, Object p4, LoadCallback p5, AdSlotHolder p6) {
    }
    public static void showDialog(Context p0, int p1, String p2, String p3, Object p4, AdSlotHolder p5) {
    }
    public static class DialogListener {
        public DialogListener() {
        }
        public void onDialogBtnNo() {
        }
        public void onDialogBtnYes() {
        }
        public void onDialogCancel() {
        }
    }
}
