/*
 * Converts an AdMatrixInfo.SplashInfo to and from JSON; its only field is a nested
 * AdInteractionInfo model. parseJson replaces interactionInfo with a fresh instance and lets that
 * instance read the nested object found under a decoded key. toJson hands the same field to
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((AdMatrixInfo.SplashInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((AdMatrixInfo.SplashInfo) jsonModel, jSONObject);
  }

  private static void parseFields(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // A new instance is assigned before parsing, so any earlier interactionInfo is dropped even
    // when the nested object is missing and optJSONObject returns null.
    AdInteractionInfo adInteractionInfo = new AdInteractionInfo();
    splashInfo.interactionInfo = adInteractionInfo;
    adInteractionInfo.parseJson(jSONObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, 234)));
  }

  private static JSONObject buildJson(AdMatrixInfo.SplashInfo splashInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Unlike the scalar writes in the other parsers, this write has no condition here on whether
    // interactionInfo is set.
    JsonUtils.putJsonModel(jSONObject, StringDecryptor.decrypt(new byte[]{}, 130), splashInfo.interactionInfo);
    return jSONObject;
  }
}
