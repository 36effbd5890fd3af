/*
 * Converts an AdInfo.AdDrawInfo to and from JSON. parseJson casts the model and fills
 * videoSoundType and a newly built liveTypeInfo from the object. toJson writes both fields into
 * the caller's JSONObject, or into a new one. Callers must pass an AdDrawInfo, because both public
 * methods cast without checking.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdDrawInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    AdInfo.AdDrawInfo adDrawInfo = (AdInfo.AdDrawInfo) jsonModel;
    setJson(adDrawInfo, jSONObject);
  }

  private static void setJson(AdInfo.AdDrawInfo adDrawInfo, JSONObject jSONObject) {
    // A null object leaves every field as it was, so values from an earlier parse survive.
    if (jSONObject != null) {

      // optInt yields 0 when the key is missing or the value is not numeric.
      adDrawInfo.videoSoundType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 111));

      // liveTypeInfo is replaced on every parse, even when the nested object is absent. In that
      // case its parseJson receives whatever optJSONObject returns for the missing key.
      adDrawInfo.liveTypeInfo = new AdInfo.AdLiveTypeInfo();
      adDrawInfo.liveTypeInfo.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 131)));
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdInfo.AdDrawInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(AdInfo.AdDrawInfo adDrawInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Zero is the optInt default, so it is left out, and a missing sound type stays missing after
    // a round trip.
    if (adDrawInfo.videoSoundType != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 162), adDrawInfo.videoSoundType);
    }
    // The nested model is written with no null or zero check, unlike videoSoundType above.
    JsonUtils.putModel(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 19), adDrawInfo.liveTypeInfo);
    return jSONObject;
  }
}
