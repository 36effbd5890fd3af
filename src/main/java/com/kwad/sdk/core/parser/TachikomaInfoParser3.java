/*
 * Maps a TachikomaInfo4, which has an integer value and a boolean enabled flag, to and from JSON.
 * Parsing reads both with optInt and optBoolean, which default to 0 and false. Building writes
 * value only when it is nonzero and enabled only when it is true.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo4;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class TachikomaInfoParser3 implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((TachikomaInfo4) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((TachikomaInfo4) jsonModel, jSONObject);
  }

  private static void parseFields(TachikomaInfo4 tachikomaInfo4, JSONObject jSONObject) {
    if (jSONObject == null) {
      // Null input returns early without touching either field.
      return;
    }
    tachikomaInfo4.value = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 255));
    tachikomaInfo4.enabled = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, 99));
  }

  private static JSONObject buildJson(TachikomaInfo4 tachikomaInfo4, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Default values are left out, so a model with value 0 and enabled false adds nothing to the
    // object.
    if (tachikomaInfo4.value != 0) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 27), tachikomaInfo4.value);
    }
    if (tachikomaInfo4.enabled) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 194), tachikomaInfo4.enabled);
    }
    return jSONObject;
  }
}
