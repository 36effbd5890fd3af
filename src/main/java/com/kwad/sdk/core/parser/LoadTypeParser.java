/*
 * Converts the integer loadType of a LoadTypeData model between the model and a JSONObject. The
 * JsonParser2 overrides cast the model and call static helpers. A null target object is replaced
 * by a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class LoadTypeParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((LoadTypeData) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((LoadTypeData) jsonModel, jsonObject);
  }

  private static void parseFields(LoadTypeData loadTypeData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // A missing or non-numeric key sets loadType to 0 through optInt.
    loadTypeData.loadType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 18));
  }

  private static JSONObject toJsonFields(LoadTypeData loadTypeData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // 0 is treated as no value, so loadType 0 produces an object without this key, while loadType
    // 3 adds it.
    if (loadTypeData.loadType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 139), loadTypeData.loadType);
    }
    return jsonObject;
  }
}
