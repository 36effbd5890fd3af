/*
 * Reward dialog that reads a lower and an upper count from the template item's raw JSON. It shows
 * while the item is unselected and the inherited count is still below the upper count. Finishing
 * reports the lower count as progress, marks the item selected, then completes.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CountdownStrategy extends RewardDialogBase {

    /**
     * Missing keys leave both counts at 0 via optInt, and canShow then returns false.
     */
    private int minCount;
    private int maxCount;

    public CountdownStrategy(Activity activity, AdModel model, TemplateInfo item) {
        super(activity, model, item);
        if (rewardItem != null) {
            JSONObject json = rewardItem.getRawJson();
            if (json != null) {
                minCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 251));
                maxCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 76));
            }
        }
    }

    @Override
    public void notifyFinish(RewardCallback cb) {
        if (cb != null)
            cb.onProgress(minCount);
        // Once the item is selected, canShow rejects it on later attempts.
        rewardItem.setSelected(true);
        if (cb != null)
            cb.onComplete();
    }

    @Override
    public BasePopup.Result2 render(RewardCallback cb) {
        return showDialog(cb);
    }

    @Override
    public String buildJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(
                    NativeStringDecoder.decodeString(new byte[]{},
                            212),
                    NativeStringDecoder.decodeString(new byte[]{},
                            184));
            // The lower count is joined to a fixed suffix, so 3 becomes "3" followed by that
            // suffix.
            json.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 187),
                    minCount + NativeStringDecoder.decodeString(new byte[]{}, 255));
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        if (rewardItem != null && rewardItem.isSelected())
            return false;
        // Example: lower 3, upper 5 shows at count 4 but not at count 5.
        return minCount > 0 && maxCount > 0 && count < maxCount;
    }

    /**
     * The empty override keeps the dialog's default background instead of a transparent one.
     */
    @Override
    public void setTransparentBackground(DialogBuilder dialog) {
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public float getWidthRatio() {
        return .75f;
    }
}
