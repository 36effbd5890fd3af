/*
 * Reward dialog that shows a value taken from the ad model's value info. Its data carries the
 * value and a flag saying whether it parses as a non-zero number, and it shows only for a
 * non-empty value other than one fixed string.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.config.ValueInfo;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ValueStrategy extends RewardDialogBase {

    private String value;

    public ValueStrategy(Activity activity, AdModel model, TemplateInfo item) {
        super(activity, model, item);
        // The model is dereferenced directly; null value info leaves the value null, and canShow
        // then returns false.
        ValueInfo info = adModel.getValueInfo();
        if (info != null) {
            value = info.getValue();
        }
    }

    @Override
    public BasePopup.Result2 render(RewardCallback cb) {
        return showDialog(cb);
    }

    @Override
    public String buildJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(NativeStringDecoder.decodeString(new byte[]{},
                    9),
                    value);
            boolean canShow;
            try {
                // Example: "1.5" gives true, "0.0" gives false, and "abc" throws
                // NumberFormatException, which gives false.
                canShow = Double.parseDouble(value) != 0;
            } catch (NumberFormatException e) {
                canShow = false;
            }
            json.put(
                    NativeStringDecoder.decodeString(
                            new byte[]{},
                            209),
                    canShow);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        if (value == null) return false;
        // Besides null and empty, one fixed string is rejected.
        if (value.equals(StringDecoder.decodeString(new byte[]{}, 124))) {
            return false;
        }
        return !TextUtils.isEmpty(value);
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public float getWidthRatio() {
        return .6f;
    }
}
