/*
 * Converts a ResultHandler.Result2, which holds a status, an error code and an error message, to
 * and from JSON. Reading fills all three fields, with 0 for missing numbers and an empty string
 * for a missing or JSON-null message. Writing goes into the given or a new JSONObject, adds only
 * nonzero numbers and a non-empty message, then returns the object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.handlers.ResultHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class TachikomaStatusInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((ResultHandler.Result2) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((ResultHandler.Result2) jsonModel, jSONObject);
  }

  private static void parseFields(ResultHandler.Result2 result2, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    result2.status = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 52));
    result2.errorCode = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 239));
    result2.errorMsg = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 132));
    // optString turns an explicit null into the text "null", which is replaced here by an empty
    // string.
    if (JSONObject.NULL.toString().equals(result2.errorMsg)) {
      result2.errorMsg = "";
    }
  }

  private static JSONObject buildJson(ResultHandler.Result2 result2, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A status or errorCode of 0 is treated as unset and is not written.
    if (result2.status != 0) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 103), result2.status);
    }
    if (result2.errorCode != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 211), result2.errorCode);
    }
    String str = result2.errorMsg;
    // A null or empty errorMsg produces no entry.
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 21), result2.errorMsg);
    }
    return jSONObject;
  }
}
