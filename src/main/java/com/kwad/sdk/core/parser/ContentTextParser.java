/*
 * Converts the text field of a ContentText model to and from JSON. Each JsonParser2 method casts
 * the generic JsonModel and delegates to a static helper. A null source leaves the model
 * untouched, and a null target is replaced by a new object, which is returned.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.ContentStatusHandler.ContentText;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class ContentTextParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((ContentText) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((ContentText) jsonModel, jsonObject);
  }

  private static void parseFields(ContentText contentText, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    contentText.text = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 78));
    // For a JSON null value, optString returns the literal text "null", so that text is turned
    // back into an empty string.
    if (JSONObject.NULL.toString().equals(contentText.text)) {
      contentText.text = "";
    }
  }

  private static JSONObject toJsonFields(ContentText contentText, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String str = contentText.text;
    // Null and empty text write nothing, so the output has no key at all rather than an empty
    // string.
    if (!(str == null || str.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 85), contentText.text);
    }
    return jsonObject;
  }
}
