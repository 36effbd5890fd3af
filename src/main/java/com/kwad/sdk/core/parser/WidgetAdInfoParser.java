/*
 * Moves a WidgetAdInfo between JSON and the model: an icon string, five button labels and an
 * integer type. Each label gets a fallback at parse time when its key is missing. The labels are
 * written back unconditionally, while the icon is skipped when null or empty and the type is
 * skipped when it is zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo = (AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel;
    setJson(widgetAdInfo, jSONObject);
  }

  private static void setJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
    // A null object leaves all seven fields unchanged.
    if (jSONObject != null) {

      // The icon follows the empty-string rule: a missing key or a value reading as
      // JSONObject.NULL.toString() leaves an empty string.
      widgetAdInfo.widgetAdIcon = jSONObject.optString(StringDecoder.decode(new byte[]{}, 37));
      if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
        widgetAdInfo.widgetAdIcon = "";
      }

      // The two-argument optString returns the decoded fallback when the key is missing, so an
      // absent label never leaves the field null.
      widgetAdInfo.downloadStartLabel = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 96), new String(StringDecoder.decode(new byte[]{}, 232)));

      widgetAdInfo.downloadOngoingLabel = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 24), new String(NativeStringDecoder.decodeString(new byte[]{}, 209)));

      widgetAdInfo.downloadResumeLabel = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 150), new String(StringDecoder.decode(new byte[]{}, 147)));

      widgetAdInfo.installAppLabel = jSONObject.optString(StringDecoder.decode(new byte[]{}, 201), new String(StringDecoder.decode(new byte[]{}, 175)));

      widgetAdInfo.openAppLabel = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 126), new String(StringDecoder.decode(new byte[]{}, 108)));

      // type becomes 0 when the key is missing or not numeric.
      widgetAdInfo.type = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 46));
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A null or empty icon is not written, matching the empty string that setJson stores for a
    // missing icon.
    if (widgetAdInfo.widgetAdIcon != null && !widgetAdInfo.widgetAdIcon.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 155), widgetAdInfo.widgetAdIcon);
    }
    // The five labels are written with no null or empty check, so every label present on the model
    // reaches the output.
    JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 3), widgetAdInfo.downloadStartLabel);

    JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 120), widgetAdInfo.downloadOngoingLabel);

    JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 194), widgetAdInfo.downloadResumeLabel);

    JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 201), widgetAdInfo.installAppLabel);

    JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 126), widgetAdInfo.openAppLabel);

    // A type of 0 is skipped. For example, type 2 adds one entry, while type 0 reads back as 0
    // through the optInt default.
    if (widgetAdInfo.type != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 25), widgetAdInfo.type);
    }
    return jSONObject;
  }
}
