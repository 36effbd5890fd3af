/*
 * Converts a WebViewInfo model to and from JSON: three strings (name, url and extra) and an int
 * type. Reading sets missing strings to "" and a missing type to 0. Writing adds only non-empty
 * strings and a type other than 0, so default values are not written.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Maps WebViewInfo fields to and from JSON.
public final class WebViewInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    // The cast throws ClassCastException for any model that is not a WebViewInfo.
    readFields((WebViewInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((WebViewInfo) model, json);
  }

  private static void readFields(WebViewInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.name = json.optString(StringDecoder.decodeString(new byte[0], 43));
    if (JSONObject.NULL.toString().equals(info.name)) {
      info.name = "";
    }
    info.url = json.optString(StringDecoder.decodeString(new byte[0], 30));
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }
    // optInt coerces a type given as a numeric string, so "3" reads as 3, while a non-numeric
    // value gives 0.
    info.type = json.optInt(NativeStringDecoder.decodeString(new byte[0], 119));
    info.extra = json.optString(StringDecoder.decodeString(new byte[0], 113));
    if (JSONObject.NULL.toString().equals(info.extra)) {
      info.extra = "";
    }
  }
  
  private static JSONObject writeFields(WebViewInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if ((info.name != null) && (!info.name.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 106), info.name);
    }
    if ((info.url != null) && (!info.url.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 45), info.url);
    }
    // After parsing, a type of 0 cannot be told apart from an absent one, so it is not written.
    if (info.type != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 25), info.type);
    }
    if ((info.extra != null) && (!info.extra.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 55), info.extra);
    }
    return result;
  }
}
