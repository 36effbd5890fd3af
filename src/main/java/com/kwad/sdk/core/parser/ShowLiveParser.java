/*
 * Maps the two integer fields of a ShowLiveData model, status and style, to and from a JSONObject.
 * The JsonParser2 overrides cast the generic model and delegate to static helpers. A null source
 * is ignored, and a null target becomes a new object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.ShowLiveHandler.ShowLiveData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class ShowLiveParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((ShowLiveData) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((ShowLiveData) jsonModel, jsonObject);
  }

  private static void parseFields(ShowLiveData showLiveData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // Both reads fall back to 0 through optInt when their key is missing or not numeric.
    showLiveData.showLiveStatus = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 123));
    showLiveData.showLiveStyle = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 81));
  }

  private static JSONObject toJsonFields(ShowLiveData showLiveData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Each field is written only when nonzero; for example, status 1 with style 0 emits only the
    // status key.
    if (showLiveData.showLiveStatus != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 33), showLiveData.showLiveStatus);
    }
    if (showLiveData.showLiveStyle != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 32), showLiveData.showLiveStyle);
    }
    return jsonObject;
  }
}
