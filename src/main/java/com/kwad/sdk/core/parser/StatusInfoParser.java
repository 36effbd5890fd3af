/*
 * Converts a StatusInfo model to and from JSON: three integer codes and a message string. Each
 * JsonParser2 method casts the generic model and delegates to a static helper. Reading overwrites
 * all four fields. Writing leaves out zero codes and a null or empty message, and it adds to the
 * given object or to a new one when none is given.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.ContentStatusHandler.StatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class StatusInfoParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((StatusInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((StatusInfo) jsonModel, jsonObject);
  }

  private static void parseFields(StatusInfo statusInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optInt stores 0 for any code whose key is absent or not numeric.
    statusInfo.code = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 10));
    statusInfo.subCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 90));
    statusInfo.status = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 101));
    statusInfo.message = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 228));
    // A JSON null message arrives from optString as "null" and is normalised to an empty string.
    if (JSONObject.NULL.toString().equals(statusInfo.message)) {
      statusInfo.message = "";
    }
  }

  private static JSONObject toJsonFields(StatusInfo statusInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero codes are skipped; for example, code 0, subCode 7 and status 0 write only the subCode
    // key.
    if (statusInfo.code != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 131), statusInfo.code);
    }
    if (statusInfo.subCode != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 240), statusInfo.subCode);
    }
    if (statusInfo.status != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 12), statusInfo.status);
    }
    String message = statusInfo.message;
    // The message key is added only for a non-null, non-empty message.
    if (!(message == null || message.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 199), statusInfo.message);
    }
    return jsonObject;
  }
}
