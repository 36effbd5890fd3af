/*
 * Copies the data string of a MessageData model between the model and a JSONObject. The
 * JsonParser2 overrides cast the generic model and delegate. A null source object is ignored, and
 * a null target causes a new object to be created and returned.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.MessageHandler.MessageData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class MessageDataParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((MessageData) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((MessageData) jsonModel, jsonObject);
  }

  private static void parseFields(MessageData messageData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    messageData.data = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 111));
    // optString turns a JSON null into the text "null", which is rewritten here as an empty
    // string.
    if (JSONObject.NULL.toString().equals(messageData.data)) {
      messageData.data = "";
    }
  }

  private static JSONObject toJsonFields(MessageData messageData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String str = messageData.data;
    // Null or empty data adds nothing, so the output holds this key only when there is real text.
    if (!(str == null || str.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 113), messageData.data);
    }
    return jsonObject;
  }
}
