/*
 * Picks a concrete reward dialog for the ad. It walks the template items from AdConfig, builds the
 * strategy for each item's type code, copies its own settings onto that strategy and renders it,
 * returning the first successful result. buildJson and setTemplateJson forward to the chosen
 * strategy, with buildJson adding the button label to its data.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import java.util.ArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励弹窗中介
 */
public class StrategyPicker extends RewardDialogBase {

    /**
     * The strategy built most recently; it stays set after render returns, and buildJson and
     * setTemplateJson act on it. A type code outside the listed cases leaves it unchanged.
     */
    public RewardDialogBase current;

    public StrategyPicker(Activity activity, AdModel model) {
        super(activity, model);
    }

    @Override
    public BasePopup.Result2 render(RewardCallback cb) {
        ArrayList<TemplateInfo> items = AdConfig.getItems(adModel);
        // A null list fails at once; an empty list skips the loop and fails at the end.
        if (items == null)
            return new BasePopup.Result2(false, 0, "");

        for (TemplateInfo item : items) {
            // Codes 3 to 6 match the getType values of the strategies built for them.
            switch (item.getType()) {
                case 4:
                    current = new SimpleStrategy(activity, adModel, item);
                    break;
                case 5:
                    current = new ValueStrategy(activity, adModel, item);
                    break;
                case 6:
                    current = new ProgressStrategy(activity, adModel, item);
                    break;
                case 3:
                    current = new CountdownStrategy(activity, adModel, item);
                    break;
                case 1:
                    current = new RewardDialogLite(activity, adModel, item);
                    break;
                case 2:
                    current = new RewardDialogEndCard(activity, adModel, item);
                    break;
                default:
                    break;
            }
            if (current != null) {
                current.addExtras(extraParams);
                current.setTransparentBackground(dialogBuilder);
                current.setCount(count);
                current.render(rewardCallback);
                current.setSubtitle(subtitle);
                current.setButtonText(buttonText);
                current.setEnabled(enabled);
                current.setButtonText(buttonLabel);
                current.addExtras(extras);
                // At this point getTemplateJson falls back to this picker's buildJson, which uses
                // the strategy just chosen, so the strategy receives its own data plus the button
                // label.
                current.setTemplateJson(getTemplateJson());
                // A failed render moves on to the next item; the first success is returned.
                BasePopup.Result2 result = current.render(cb);
                if (result.isSuccess())
                    return result;
            }
        }
        return new BasePopup.Result2(false, 0, "");
    }

    @Override
    public void setTemplateJson(String json) {
        super.setTemplateJson(json);
        if (current == null)
            return;
        current.setTemplateJson(json);
    }

    @Override
    public String buildJson() {
        // Null until render has built a strategy.
        if (current == null)
            return null;
        String json = current.buildJson();
        // If the chosen strategy's JSON does not parse, its string is returned unchanged, without
        // the label.
        try {
            JSONObject object = new JSONObject(json);
            object.put(StringDecoder.decodeString(new byte[]{},
                    208), buttonLabel);
            json = object.toString();
        } catch (JSONException ignore) {
        }
        return json;
    }
}
