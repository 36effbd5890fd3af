// Stand-in for ConfirmDialog of the ad SDK (package com.bytedance.sdk.openadsdk.core.dialog.download.popup), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dialog.download.popup;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class ConfirmDialog {
    private Object scene;
    public ConfirmDialog() {
    }
    public ConfirmDialog(AdSlotHolder p0, Context p1) {
    }
    public ConfirmDialog(BaseAdHandler.AdModel p0, Context p1) {
    }
    public static boolean isSkipNext() {
        return false;
    }
    public ConfirmDialog.ConfirmDialogSetScene setFromDetailPage(boolean p0) {
        return null;
    }
    public ConfirmDialog setScene(Object scene) {
        this.scene = scene;
        return this;
    }
    public static void setSkipNext(boolean p0) {
    }
    public static ConfirmDialog setTag(String p0) {
        return null;
    }
    public interface Callback<T, U> {
        void onConfirm();
        void onContinue();
    }
    public static class ConfirmDialogSetScene {
        public ConfirmDialogSetScene() {
        }
        public static boolean show(Object p0) {
            return false;
        }
    }
}
