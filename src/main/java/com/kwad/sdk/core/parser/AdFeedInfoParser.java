/*
 * Maps an AdInfo.AdFeedInfo to and from JSON for its two integer fields, videoSoundType and
 * videoAutoPlayType. parseJson casts the model and delegates to setJson. toJson casts it and
 * delegates to the private overload, which fills the caller's JSONObject or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdFeedInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    AdInfo.AdFeedInfo adFeedInfo = (AdInfo.AdFeedInfo) jsonModel;
    setJson(adFeedInfo, jSONObject);
  }

  private static void setJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSONObject) {
    // With a null object both integers keep their earlier values.
    if (jSONObject != null) {

      // A present object without the key sets the field to 0, replacing any earlier value.
      adFeedInfo.videoSoundType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 232));

      adFeedInfo.videoAutoPlayType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 223));
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdInfo.AdFeedInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Each field is written only when it is non-zero. For example, videoSoundType 2 with
    // videoAutoPlayType 0 gives an object with a single entry, and reading it back restores 0
    // through the optInt default.
    if (adFeedInfo.videoSoundType != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 247), adFeedInfo.videoSoundType);
    }
    if (adFeedInfo.videoAutoPlayType != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 161), adFeedInfo.videoAutoPlayType);
    }
    return jSONObject;
  }
}
