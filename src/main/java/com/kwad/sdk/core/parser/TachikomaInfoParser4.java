/*
 * Converts the single integer status of a TachikomaInfo to and from JSON. parseJson reads it with
 * optInt. toJson adds it to the supplied JSONObject, or a new one, only when it is non-zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoParser4 implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    TachikomaInfo tachikomaInfo = (TachikomaInfo) jsonModel;
    setJson(tachikomaInfo, jSONObject);
  }

  private static void setJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
    // A null object leaves status unchanged, while a present object without the status key sets it
    // to 0.
    if (jSONObject != null) {

      tachikomaInfo.status = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 133));
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((TachikomaInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A status of 0 is left out, and reading the output back gives 0 again through the optInt
    // default. A status of 5 is written as it is.
    if (tachikomaInfo.status != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 251), tachikomaInfo.status);
    }
    return jSONObject;
  }
}
