/*
 * Moves the three boolean switches of StatusInfo.SplashStyleControl between the model and JSON.
 * Each parsed flag comes from optBoolean, which gives false when the key is missing or holds
 * something other than a boolean or a "true"/"false" string. Each flag is written only when it is
 * true. toJson fills the supplied object, or a new one if none is given, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashStyleControlParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((SplashStyleControl) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((SplashStyleControl) jsonModel, jSONObject);
  }

  private static void parseFields(SplashStyleControl splashStyleControl, JSONObject jSONObject) {
    if (jSONObject == null) {
      // Returning here on null input keeps the existing flag values instead of clearing them.
      return;
    }
    splashStyleControl.disableShake = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 216));
    splashStyleControl.disableRotate = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 141));
    splashStyleControl.disableSlide = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 254));
  }

  private static JSONObject buildJson(SplashStyleControl splashStyleControl, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Only true values are written, so an all-false model yields an object with no added keys.
    if (splashStyleControl.disableShake) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 225), splashStyleControl.disableShake);
    }
    if (splashStyleControl.disableRotate) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 222), splashStyleControl.disableRotate);
    }
    if (splashStyleControl.disableSlide) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 160), splashStyleControl.disableSlide);
    }
    return jSONObject;
  }
}
