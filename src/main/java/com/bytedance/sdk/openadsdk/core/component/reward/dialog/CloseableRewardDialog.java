/*
 * Builds a DialogBuilder reward dialog with positive, negative and close actions and passes each
 * one to a RewardCallback after dismissing the dialog. showDialog stores the new builder in the
 * dialog field, and dismiss and isShowing read that field. Before showDialog has run, dismiss does
 * nothing and isShowing returns false. show(Object) casts its argument and hands it to showDialog.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Result2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class CloseableRewardDialog extends RewardDialogBase {
    /**
     * Holds the builder from the latest showDialog call. Each call replaces it, so dismiss and
     * isShowing only reach the most recent dialog.
     */
    private DialogBuilder dialog = null;

    public CloseableRewardDialog(Activity activity, AdModel adModel) {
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
        final DialogBuilder newDialog = new DialogBuilder(activity);
        dialog = newDialog;
        // Icon, message (getTemplateJson), and positive and negative texts are set in one chained
        // call on the new builder. The image is set separately from DialogImageRes.getCloseImage.
        newDialog.setIcon(ContextUtils.getDrawable(activity, O.o0oooO(new byte[]{}, 173)))
                .setMessage(getTemplateJson())
                .setPositiveText(o0oooO.o0oooO(new byte[]{}, 7))
                .setNegativeText(o0oooO.o0oooO(new byte[]{}, 36));
        newDialog.setImage(DialogImageRes.getCloseImage(activity));
        // Each handler dismisses the captured newDialog before notifying. A null callback is
        // allowed, and then a click only closes the dialog.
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
        // The close control reports through onClose, which is separate from the negative button's
        // onNegative. It also dismisses the dialog first.
        dialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDialog.dismiss();
                if (callback != null) {
                    callback.onClose();
                }
            }
        });

        dialog.show();
        // The result always reports success with code 0 and an empty message, and it carries the
        // shown dialog.
        return new Result2(true, 0, "", dialog);
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public String getContent() {
        // The content starts with the string from O.o0oooO and has the amount appended. The
        // builder is then passed with 96 to o0OoO0, which returns the final string.
        StringBuilder builder = new StringBuilder(O.o0oooO(new byte[]{}, 227)).append(amount);
        return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0OoO0(new byte[]{}, 96, builder);
    }
    private Object vConfig;
    private Object vCancelable;
    public void setCancelable(Object p0) {
        this.vCancelable = p0;
    }
    public void setConfig(Object p0) {
        this.vConfig = p0;
    }
    /**
     * A non-null argument that is not a RewardCallback throws ClassCastException here. A null
     * argument casts fine, and showDialog treats a null callback as "no notification".
     */
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup.Result2 show(Object p0) {
        return showDialog((RewardCallback) p0);
    }
}
