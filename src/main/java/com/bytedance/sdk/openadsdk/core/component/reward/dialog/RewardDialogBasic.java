/*
 * Shows a reward dialog by first trying the base class's showDialog, and builds its own
 * DialogBuilder dialog only when that attempt does not report success. The local dialog gets
 * positive and negative handlers that dismiss it and then notify the callback. getContent picks
 * one of three texts from whether amount is positive and whether amountVisible is set.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Result2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class RewardDialogBasic extends RewardDialogBase {
    private DialogBuilder dialog = null;

    public RewardDialogBasic(Activity activity, AdModel adModel) {
        super(activity, adModel);
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Result2 showDialog(final RewardCallback callback) {
        // If the base call succeeds, its Result2 is returned unchanged and this call does not
        // touch the dialog field. In that case dismiss and isShowing refer to whatever an earlier
        // call stored, or to null.
        Result2 result = super.showDialog(callback);
        if (result.isSuccess()) {
            return result;
        }

        final DialogBuilder newDialog = new DialogBuilder(activity);
        dialog = newDialog;
        newDialog.setIcon(ContextUtils.getDrawable(activity, o0oooO.o0oooO(new byte[]{}, 234)))
                .setMessage(getTemplateJson())
                .setPositiveText(O.o0oooO(new byte[]{}, 4))
                .setNegativeText(O.o0oooO(new byte[]{}, 159));
        dialog.setImage(DialogImageRes.getDefaultImage(activity));

        // Only positive and negative handlers are wired here, with no close listener. Each handler
        // dismisses first and skips the callback when it is null.
        dialog.setCallback(new DialogBuilder.DialogCallback() {
            @Override
            public void onPositiveClick() {
                newDialog.dismiss();
                if (callback != null) {
                    callback.onPositive();
                }
            }

            @Override
            public void onNegativeClick() {
                newDialog.dismiss();
                if (callback != null) {
                    callback.onNegative();
                }
            }
        });

        dialog.show();
        // Reached only when the base attempt failed. The result reports success with code 0, an
        // empty message and the new dialog.
        return new Result2(true, 0, "", dialog);
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public String getContent() {
        // Example of the three branches: amount 5 with amountVisible true takes the first branch
        // and formats 5 with code 203. Amount 0 or below with amountVisible true returns a fixed
        // string. When amountVisible is false, the third branch always formats the amount with
        // code 220, whatever its sign.
        final boolean isZero = amount <= 0;
        if (!isZero && amountVisible) {
            StringBuilder builder = new StringBuilder(O.o0oooO(new byte[]{}, 136)).append(amount);
            return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.OooO0OO(new byte[]{}, 203, builder);
        } else if (amountVisible) {
            return O.o0oooO(new byte[]{}, 141);
        } else {
            StringBuilder builder = new StringBuilder(o0oooO.o0oooO(new byte[]{}, 38))
                    .append(amount);
            return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.OooO0OO(new byte[]{}, 220, builder);
        }
    }
}
