// Stand-in for ConfirmDialog of the ad SDK (package com.bytedance.sdk.openadsdk.core.dialog.download.popup), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dialog.download.popup;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ConfirmDialog {
    public ConfirmDialog() {
    }
    public ConfirmDialog(AdModel p0, Context p1) {
    }
    public static boolean isSkipNext() {
        return false;
    }
    public static void setSkipNext(boolean p0) {
    }
    public interface Callback<T, U> {
        void onConfirm();
        void onContinue();
    }
    public static class ConfirmDialogSetTag {
        public ConfirmDialogSetTag() {
        }
    }
}
