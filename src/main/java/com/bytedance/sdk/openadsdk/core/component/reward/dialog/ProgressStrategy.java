/*
 * Reward dialog driven by a nested object in the item's raw JSON. It reads an amount, a goal and
 * two optional texts, and turns them into template data with a composed label. It shows only when
 * both amount and goal are non-zero, renders at 0.55 scale and reports type 6.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressStrategy extends RewardDialogBase {

    private int amount;
    private int goal;
    private String title;
    private String detailText;

    public ProgressStrategy(Activity activity, AdModel model, TemplateInfo item) {
        super(activity, model, item);
        // The item is dereferenced directly, so it must be non-null.
        JSONObject json = item.getRawJson();
        if (json != null) {
            // Without the nested object, amount and goal stay 0 and canShow returns false.
            json = json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{},
                    203));
            if (json != null) {
                amount = json.optInt(NativeStringDecoder.decodeString(new byte[]{},
                        14));
                goal = json.optInt(NativeStringDecoder.decodeString(new byte[]{},
                        168));
                // optString gives an empty string for missing keys, so title and detailText are
                // empty rather than null.
                title = json.optString(StringDecoder.decodeString(new byte[]{},
                        201));
                detailText = json.optString(StringDecoder.decodeString(new byte[]{},
                        238));
            }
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
                            149),
                    amount);
            // The goal is wrapped between two fixed strings.
            json.put(NativeStringDecoder.decodeString(new byte[]{},
                            84),
                    new StringBuilder(StringDecoder.decodeString(
                            new byte[]{},
                            243)).append(goal).append(StringDecoder.decodeString(
                            new byte[]{}, 22)).toString());
            // There are four cases: neither text gives a fixed string, only detail gives a prefix
            // plus detail, only title gives a prefix plus title, and both give a prefix, the
            // title, a separator and the detail. Example: title "A" with no detail yields its
            // prefix followed by "A".
            String text;
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(detailText)) {
                    text = NativeStringDecoder.decodeString(new byte[]{},
                            112);
                } else {
                    text = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{},
                            134)).append(detailText).toString();
                }
            } else {
                if (TextUtils.isEmpty(detailText)) {
                    text = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{},
                            168)).append(title).toString();
                } else {
                    text = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 99))
                            .append(title).append(StringDecoder.decodeString(new byte[]{}, 111))
                            .append(detailText).toString();
                }
            }
            // The raw title is stored as well, even when empty.
            json.put(StringDecoder.decodeString(new byte[]{},
                    75), title);
            json.put(StringDecoder.decodeString(new byte[]{},
                    166), text);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        // Only zero is rejected; negative amounts or goals still pass.
        if (amount == 0) return false;
        return goal != 0;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public float getWidthRatio() {
        return .55f;
    }
}
