/*
 * Template-based lite reward dialog. showDialog delegates to the base class's showTemplateDialog,
 * and this class supplies three-key JSON content, an aspect ratio of 0.75 and dialog type 1.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Result2;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardDialogLite extends RewardDialogBase {

    public RewardDialogLite(Activity activity, AdModel adModel, TemplateInfo templateInfo) {
        super(activity, adModel, templateInfo);
    }

    @Override
    public Result2 showDialog(RewardCallback callback) {
        return showTemplateDialog(callback);
    }

    @Override
    public String getContent() {
        // Two keys take fixed strings and one key takes amount. A JSONException is logged and the
        // partly filled object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(o0oooO.o0oooO(new byte[]{}, 197), o0oooO.o0oooO(new byte[]{}, 118));
            jsonObject.put(O.o0oooO(new byte[]{}, 117), amount);
            jsonObject.put(o0oooO.o0oooO(new byte[]{}, 97), O.o0oooO(new byte[]{}, 75));
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return jsonObject.toString();
    }

    @Override
    public float getAspectRatio() {
        return 3.0f / 4;
    }

    @Override
    public int getDialogType() {
        // Type 1 here, while the end-card variant returns 2.
        return 1;
    }
}
