/*
 * Simplest reward dialog: its data is one fixed key/value pair, display depends only on the
 * inherited enabled flag, and it renders at 0.85 scale with type 4.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleStrategy extends RewardDialogBase {

    public SimpleStrategy(Activity activity, AdModel model, TemplateInfo item) {
        super(activity, model, item);
    }

    @Override
    public BasePopup.Result2 render(RewardCallback cb) {
        return showDialog(cb);
    }

    @Override
    public String buildJson() {
        JSONObject json = new JSONObject();
        try {
            // Nothing here depends on the item, so every call yields the same JSON string.
            json.put(StringDecoder.decodeString(new byte[]{}, 94),
                    StringDecoder.decodeString(new byte[]{}, 22));
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        // The item passed to the constructor has no effect on whether this shows.
        return enabled;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public float getWidthRatio() {
        return .85f;
    }
}
