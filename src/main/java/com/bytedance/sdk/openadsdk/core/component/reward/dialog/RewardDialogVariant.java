/*
 * Shows a DialogBuilder reward dialog whose title, icon, message, button texts, theme colour and
 * image are chosen by configureDialog. The choice depends on the ad model's supply type, a flag
 * from AdFlagConfig and skipEnabled. showDialog stores the builder, configures it, and wires
 * positive and negative clicks to dismiss and then notify the callback. It then shows the dialog
 * and returns a successful Result2. getContent returns the title chosen during configuration.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Result2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdFlagConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class RewardDialogVariant extends RewardDialogBase {
    /**
     * Assigned only in configureDialog. It keeps its earlier value, which is null before any
     * assignment, when the ad fails the eligibility check or the supply type is not 0, 1 or 3.
     */
    private String title;
    private DialogBuilder dialog = null;

    public RewardDialogVariant(Activity activity, AdModel adModel) {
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
        // skipEnabled is passed as isEndcardEnd. If configureDialog returns early, the dialog is
        // still shown, but without the icon, message, texts or image it would set.
        configureDialog(newDialog, skipEnabled);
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
        // The result always reports success with code 0 and an empty message. This holds even when
        // configureDialog set nothing.
        return new Result2(true, 0, "", dialog);
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public String getContent() {
        return title;
    }

    /**
     * Handles supply types 0, 1 and 3. Any other value, or an ineligible ad, leaves the builder
     * and title untouched.
     */
    private void configureDialog(DialogBuilder builder, boolean isEndcardEnd) {
        if (!AdCheckUtils.isEligible(adModel)) {
            return;
        }
        final int supply = adModel.getSupplyType();
        final int flag = AdFlagConfig.getFlag(adModel);
        switch (supply) {
            case 0:
                // Title priority for supply 0: flag 1 or the end-card flag first, then fallback,
                // then a default. Example: flag 0, isEndcardEnd false and fallback true give the
                // second title. All three titles share the same icon, texts and default image.
                if (flag == 1 || isEndcardEnd) {
                    title = o0oooO.o0oooO(new byte[]{}, 180);
                } else if (fallback) {
                    title = o0oooO.o0oooO(new byte[]{}, 197);
                } else {
                    title = o0oooO.o0oooO(new byte[]{}, 125);
                }
                final String positive = o0oooO.o0oooO(new byte[]{}, 132);
                final String negative = O.o0oooO(new byte[]{}, 243);
                builder.setIcon(ContextUtils.getDrawable(activity, O.o0oooO(new byte[]{}, 241)))
                        .setMessage(getTemplateJson())
                        .setPositiveText(positive)
                        .setNegativeText(negative);
                builder.setImage(DialogImageRes.getDefaultImage(activity));
                break;

            case 1:
                // playModeOne chooses both the title and the layout. Flag 0 without playModeOne
                // gives a fixed title. Otherwise the amount is formatted into a format string, for
                // example flag 2 or playModeOne true.
                final boolean playModeOne = AdExtraConfig.isDisplayOneWithPlayModeOne(adModel);
                if (flag == 0 && !playModeOne) {
                    title = O.o0oooO(new byte[]{}, 241);
                } else {
                    title = String.format(O.o0oooO(new byte[]{}, 75), amount);
                }

                final String positive0 = o0oooO.o0oooO(new byte[]{}, 243);
                final String negative0 = o0oooO.o0oooO(new byte[]{}, 237);
                // With playModeOne the builder gets an explicit title plus the icon and alternate
                // image from setupButtons. Otherwise it gets a theme colour, its own icon and the
                // default image.
                if (playModeOne) {
                    builder.setTitle(o0oooO.o0oooO(new byte[]{}, 24));
                    setupButtons(builder, getTemplateJson(), positive0, negative0);
                } else {
                    builder.setIcon(ContextUtils.getDrawable(activity, O.o0oooO(new byte[]{}, 95)))
                            .setThemeColor(Color.parseColor(O.o0oooO(new byte[]{}, 154))).setMessage(getTemplateJson())
                            .setPositiveText(positive0)
                            .setNegativeText(negative0);
                    builder.setImage(DialogImageRes.getDefaultImage(activity));
                }
                break;

            case 3:
                // This title survives only when activity is null. With an activity, it is always
                // replaced by the formatted title below.
                title = o0oooO.o0oooO(new byte[]{}, 172);
                Activity mActivity = this.activity;
                if (mActivity != null) {
                    Intent intent = mActivity.getIntent();
                    // A missing intent or a missing extra gives 0, so the format string then
                    // receives 0.
                    int extraInt = intent != null ? intent.getIntExtra(o0oooO.o0oooO(new byte[]{}, 12), 0) : 0;
                    title = String.format(O.o0oooO(new byte[]{}, 41), extraInt);
                }

                final String positive1 = O.o0oooO(new byte[]{}, 49);
                final String negative1 = O.o0oooO(new byte[]{}, 70);
                setupButtons(builder, getTemplateJson(), positive1, negative1);

                // Color.parseColor throws IllegalArgumentException if the string is not a colour
                // it recognises.
                builder.setThemeColor(Color.parseColor(o0oooO.o0oooO(new byte[]{}, 95)));
                break;
        }
    }

    /**
     * Shared by supply 1 with playModeOne and by supply 3. It sets icon, message and button texts,
     * and uses the alternate image instead of the default image chosen elsewhere.
     */
    private void setupButtons(DialogBuilder builder, String jsonString, String positive, String negative) {
        builder.setIcon(ContextUtils.getDrawable(activity, o0oooO.o0oooO(new byte[]{}, 108)))
                .setMessage(jsonString)
                .setPositiveText(positive)
                .setNegativeText(negative);
        builder.setImage(DialogImageRes.getAlternateImage(activity));
    }
    private Object vSoundEnabled;
    private Object vRewardInfo;
    private Object vDialogStyle;
    private boolean vBackEnabled;
    public void setBackEnabled(boolean p0) {
        this.vBackEnabled = p0;
    }
    public void setDialogStyle(Object p0) {
        this.vDialogStyle = p0;
    }
    public void setRewardInfo(Object p0) {
        this.vRewardInfo = p0;
    }
    public void setSoundEnabled(Object p0) {
        this.vSoundEnabled = p0;
    }
}
