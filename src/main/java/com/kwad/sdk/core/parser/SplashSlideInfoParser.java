/*
 * Converts an AdMatrixInfo.SplashSlideInfo between a JSONObject and its fields: two strings, two
 * integers and a nested DownloadTexts model. Parsing turns JSON null strings into empty strings
 * and rebuilds downloadTexts from its nested object. Building skips empty strings and zero
 * integers, then always passes the nested model to JsonUtils.putJsonModel. The output goes into
 * the object passed in, or into a new one when that is null.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashSlideInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
  }

  private static void parseFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    splashSlideInfo.title = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, 16));
    // optString returns the text "null" for an explicit JSON null, so that text is mapped to an
    // empty string; a title whose real text is "null" is emptied too.
    if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
      splashSlideInfo.title = "";
    }
    splashSlideInfo.subtitle = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 48));
    if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
      splashSlideInfo.subtitle = "";
    }
    splashSlideInfo.style = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 222));
    splashSlideInfo.convertDistance = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 178));
    // downloadTexts is replaced with a new instance before it parses, so a missing nested object
    // still leaves a fresh instance rather than the previous one.
    DownloadTexts downloadTexts = new DownloadTexts();
    splashSlideInfo.downloadTexts = downloadTexts;
    downloadTexts.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 153)));
  }

  private static JSONObject buildJson(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str = splashSlideInfo.title;
    // Both null and empty strings count as unset and produce no entry.
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 222), splashSlideInfo.title);
    }
    String str2 = splashSlideInfo.subtitle;
    if (str2 != null && !str2.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 173), splashSlideInfo.subtitle);
    }
    // style and convertDistance follow the same rule with 0 as the unset value; for example, a
    // style of 0 writes nothing.
    if (splashSlideInfo.style != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 171), splashSlideInfo.style);
    }
    if (splashSlideInfo.convertDistance != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 186), splashSlideInfo.convertDistance);
    }
    // This nested write has no emptiness check of its own.
    JsonUtils.putJsonModel(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 154), splashSlideInfo.downloadTexts);
    return jSONObject;
  }
}
