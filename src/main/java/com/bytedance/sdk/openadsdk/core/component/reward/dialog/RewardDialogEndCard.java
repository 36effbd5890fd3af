/*
 * Template-based end-card reward dialog. showDialog hands off to the base class's
 * showTemplateDialog. The class supplies getContent as a JSON string, an aspect ratio of 0.75 and
 * dialog type 2. isValid gates use on preload being allowed and on usable subtitle and buttonText
 * values.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Result2;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardDialogEndCard extends RewardDialogBase {

    public RewardDialogEndCard(Activity activity, AdModel adModel, TemplateInfo templateInfo) {
        super(activity, adModel, templateInfo);
    }

    @Override
    public Result2 showDialog(RewardCallback callback) {
        return showTemplateDialog(callback);
    }

    @Override
    public String getContent() {
        // The JSON has four keys: the amount wrapped between two strings, subtitle, buttonText,
        // and the raw numeric amount. A JSONException is logged, and any keys already put remain,
        // so the returned text can be partial.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(o0oooO.o0oooO(new byte[]{}, 31), new StringBuilder(O.o0oooO(new byte[]{}, 87))
                    .append(amount)
                    .append(o0oooO.o0oooO(new byte[]{}, 95))
                    .toString());

            jsonObject.put(O.o0oooO(new byte[]{}, 164), subtitle);
            jsonObject.put(o0oooO.o0oooO(new byte[]{}, 12), buttonText);
            jsonObject.put(O.o0oooO(new byte[]{}, 48), amount);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return jsonObject.toString();
    }

    @Override
    public float getAspectRatio() {
        // The float literal keeps this from being integer division, which would give 0. The value
        // is 0.75.
        return 3.0f / 4;
    }

    @Override
    public int getDialogType() {
        return 2;
    }

    @Override
    public boolean isValid() {
        // Checks run in order. First preload must be allowed. Then subtitle must parse as a
        // nonzero integer: null or non-numeric text throws and returns false, and "0" returns
        // false. Because an empty subtitle already fails parsing, only the buttonText check can
        // still fail on the last line. Example: subtitle "3" with buttonText "" returns false.
        if (!AdConfig.isAllowPreload(adModel)) {
            return false;
        }
        try {
            if (Integer.parseInt(subtitle) == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return !TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(buttonText);
    }
}
