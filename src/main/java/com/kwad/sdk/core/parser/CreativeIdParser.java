/*
 * Reads and writes the single long creativeId of a CreativeInfo model against a JSONObject. The
 * JsonParser2 overrides cast the model and delegate to static helpers. A null target object is
 * replaced by a fresh one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class CreativeIdParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((CreativeInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((CreativeInfo) jsonModel, jsonObject);
  }

  private static void parseFields(CreativeInfo creativeInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // The fallback is made by parsing a decoded string with the Long constructor. creativeId takes
    // that fallback when the key is absent or not numeric.
    creativeInfo.creativeId = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 160), new Long(StringDecoder.decodeString(new byte[]{}, 106)).longValue());
  }

  private static JSONObject toJsonFields(CreativeInfo creativeInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // There is no zero check here, so creativeId is always written, including a value of 0.
    JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 50), creativeInfo.creativeId);
    return jsonObject;
  }
}
