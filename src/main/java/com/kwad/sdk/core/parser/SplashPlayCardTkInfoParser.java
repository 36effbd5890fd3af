/*
 * Maps the single tkTimeout integer of SplashPlayCardTKInfo to and from JSON. parseJson uses
 * optInt with a default that is itself obtained at runtime, so an absent key does not fall back to
 * 0. toJson always writes the current value.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashPlayCardTkInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((SplashPlayCardTKInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((SplashPlayCardTKInfo) jsonModel, jSONObject);
  }

  private static void parseFields(SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      // With a null object the method returns before the default is computed, so tkTimeout keeps
      // its previous value.
      return;
    }
    // The fallback timeout is parsed from a decoded numeric string
    splashPlayCardTKInfo.tkTimeout = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 240), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 253)).intValue());
  }

  private static JSONObject buildJson(SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // This write has no zero check, so a tkTimeout of 0 is still written, unlike the optional
    // fields in the sibling parsers.
    JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 255), splashPlayCardTKInfo.tkTimeout);
    return jSONObject;
  }
}
