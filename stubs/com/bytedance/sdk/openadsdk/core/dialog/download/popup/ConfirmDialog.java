// Stand-in for ConfirmDialog of the ad SDK (package com.bytedance.sdk.openadsdk.core.dialog.download.popup), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dialog.download.popup;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ConfirmDialog {
    public ConfirmDialog() {
    }
    public ConfirmDialog(AdModel p0, Context p1) {
    }
    public ConfirmDialog(BaseAdHandler.AdModel p0, Context p1) {
    }
    public static boolean isSkipNext() {
        return false;
    }
    public static void setSkipNext(boolean p0) {
    }
    public static ConfirmDialog.ConfirmDialogSetTag setTag(String p0) {
        return null;
    }
    public interface Callback<T, U> {
        void onConfirm();
        void onContinue();
    }
    public static class ConfirmDialogSetFromDetailPage {
        public ConfirmDialogSetFromDetailPage() {
        }
        public static boolean show(Object p0) {
            return false;
        }
    }
    public static class ConfirmDialogSetScene {
        public ConfirmDialogSetScene() {
        }
        public static ConfirmDialog.ConfirmDialogSetFromDetailPage setFromDetailPage(boolean p0) {
            return null;
        }
    }
    public static class ConfirmDialogSetTag {
        public ConfirmDialogSetTag() {
        }
        public static ConfirmDialog.ConfirmDialogSetScene setScene(Object p0) {
            return null;
        }
    }
}
