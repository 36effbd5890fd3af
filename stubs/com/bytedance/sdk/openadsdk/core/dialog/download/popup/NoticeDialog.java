// Stand-in for NoticeDialog of the ad SDK (package com.bytedance.sdk.openadsdk.core.dialog.download.popup), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dialog.download.popup;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class NoticeDialog {
    public NoticeDialog() {
    }
    public NoticeDialog(AdSlotHolder p0, Context p1) {
    }
    public NoticeDialog(BaseAdHandler.AdModel p0, Context p1) {
    }
    public static NoticeDialog setTag(String p0) {
        return null;
    }
    public static boolean shouldShow(BaseAdHandler.AdModel p0, boolean p1) {
        return false;
    }
    public static boolean shouldShow(AdSlotHolder p0, boolean p1) {
        return false;
    }
    public void show(Object p0) {
    }
    public interface Callback<T, U> {
        void onContinue();
    }
}
