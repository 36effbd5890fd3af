// Stand-in for Result of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog.result), which no registry serves:
// the outcome of showing a reward dialog (shown or not, code, message) and the dialog it can dismiss.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog.result;

import android.app.Dialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;

public class Result extends BasePopup.Result2 {
    private final BasePopup.Result2 inner;

    public Result(boolean success, int code, String message, Dialog dialog) {
        super(success, code, message, dialog);
        this.inner = null;
    }
    public Result(BasePopup.Result2 from) {
        super(from != null && from.isSuccess(), from == null ? 0 : from.getCode(), from == null ? "" : from.getMessage());
        this.inner = from;
    }
    @Override
    public void dismiss() {
        if (inner != null) {
            inner.dismiss();
        } else {
            super.dismiss();
        }
    }
    @Override
    public boolean isShowing() {
        return inner != null ? inner.isShowing() : super.isShowing();
    }
}
