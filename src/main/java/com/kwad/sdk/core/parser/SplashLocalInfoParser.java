/*
 * Reads and writes the timestamp and count of a SplashLocalInfo as JSON. Parsing takes both
 * numbers with optLong and optInt, which give 0 when a key is absent or not numeric. Building adds
 * each number only when it is nonzero, into the supplied object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashLocalInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashLocalInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((SplashLocalInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((SplashLocalInfo) jsonModel, jSONObject);
  }

  private static void parseFields(SplashLocalInfo splashLocalInfo, JSONObject jSONObject) {
    // A null object returns early, so both fields keep their previous values.
    if (jSONObject == null) {
      return;
    }
    // timestamp is read as a long, so values above 2147483647 are kept intact instead of being cut
    // to int range.
    splashLocalInfo.timestamp = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 106));
    splashLocalInfo.count = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 116));
  }

  private static JSONObject buildJson(SplashLocalInfo splashLocalInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Zero serves as the unset value, so a model with timestamp 0 and count 0 adds no entries at
    // all.
    if (splashLocalInfo.timestamp != 0) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 169), splashLocalInfo.timestamp);
    }
    if (splashLocalInfo.count != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 69), splashLocalInfo.count);
    }
    return jSONObject;
  }
}
