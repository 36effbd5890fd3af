/*
 * Describes a template-rendered reward panel whose content is a JSON object carrying the primary
 * text, secondary text and extra info. It is shown through the base class's template dialog with a
 * 0.75 width ratio and counts as valid only when both texts are present.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.panel;

import android.app.Activity;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.result.Result;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraInfoBusiness extends AbstractRewardBusiness {

  public ExtraInfoBusiness(Activity activity, AdModel adSlotHolder,
      TemplateInfo templateInfo) {
    super(activity, adSlotHolder, templateInfo);
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public float getWidthRatio() {
    return 0.75f;
  }

  @Override
  public Result show(RewardCallback callback) {
    // Delegates fully to the inherited template dialog, which uses this class's type, width ratio
    // and content.
    return showTemplateDialog(callback);
  }

  @Override
  public boolean isValid() {
    // Both primary and secondary text must be non-empty; extraInfo is not checked.
    return !TextUtils.isEmpty(primaryText) && !TextUtils.isEmpty(secondaryText);
  }

  @Override
  public String getContent() {
    JSONObject jsonObject = new JSONObject();
    // If a put throws, the JSONException is logged and the object built so far is still
    // serialized, so the result can lack the later keys.
    try {
      jsonObject.put(NativeStringDecoder.decode(new byte[]{}, 170), primaryText);
      jsonObject.put(NativeStringDecoder.decode(new byte[]{}, 0), secondaryText);
      jsonObject.put(StringDecoder.decodeString(new byte[]{}, 100), extraInfo);
    } catch (JSONException e) {
      LogUtils.logThrowable(e);
    }
    return jsonObject.toString();
  }
}
