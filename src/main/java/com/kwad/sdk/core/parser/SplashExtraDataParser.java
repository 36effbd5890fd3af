/*
 * Copies three boolean flags between a SplashExtraDataImpl and a JSONObject, in both directions.
 * parseJson casts the model and reads each flag with optBoolean, so an absent or non-boolean value
 * becomes false. toJson writes into the object it is given, or into a new one when that is null,
 * and adds each flag only when it is true.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashExtraDataParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    // The cast throws ClassCastException if any other JsonModel is passed in.
    parseFields((SplashExtraDataImpl) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((SplashExtraDataImpl) jsonModel, jSONObject);
  }

  private static void parseFields(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
    // A null source returns early and leaves every field of the model as it was, rather than
    // resetting the flags.
    if (jSONObject == null) {
      return;
    }
    splashExtraDataImpl.disableShake = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 171));
    splashExtraDataImpl.disableRotate = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 144));
    splashExtraDataImpl.disableSlide = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, 136));
  }

  private static JSONObject buildJson(SplashExtraDataImpl splashExtraDataImpl, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // False flags are left out, which matches optBoolean, since a missing key also reads as false.
    if (splashExtraDataImpl.disableShake) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 194), splashExtraDataImpl.disableShake);
    }
    if (splashExtraDataImpl.disableRotate) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 28), splashExtraDataImpl.disableRotate);
    }
    if (splashExtraDataImpl.disableSlide) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 52), splashExtraDataImpl.disableSlide);
    }
    return jSONObject;
  }
}
