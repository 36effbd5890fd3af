/*
 * Serializes the skipSecond count of a SplashSkipViewModel. Reading uses optInt, so a missing or
 * non-numeric value becomes 0. Writing puts the value into the given JSONObject, or a new one when
 * that is null, only if the value is nonzero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipViewModelParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((SplashSkipViewModel) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((SplashSkipViewModel) jsonModel, jSONObject);
  }

  private static void parseFields(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optInt also converts numeric strings and truncates doubles, so a stored 3.7 becomes 3.
    splashSkipViewModel.skipSecond = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 86));
  }

  private static JSONObject buildJson(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A skipSecond of 0 leaves the key out entirely.
    if (splashSkipViewModel.skipSecond != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 21), splashSkipViewModel.skipSecond);
    }
    return jSONObject;
  }
}
