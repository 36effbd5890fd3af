/*
 * Maps a TachikomaPageInfo model between its fields and JSON: a url, a title and an enabled flag.
 * Parsing fills all three from the given object, turning a missing or null string into "" and a
 * missing flag into false. Serializing writes only non-empty strings and a true flag, into the
 * given object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Maps TachikomaPageInfo fields to and from JSON.
public final class TachikomaPageInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((TachikomaPageInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((TachikomaPageInfo) model, json);
  }

  private static void readFields(TachikomaPageInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.url = json.optString(NativeStringDecoder.decodeString(new byte[0], 212));
    // optString renders a JSON null as the text "null", so this comparison is what turns a null
    // url into an empty one.
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }
    info.title = json.optString(NativeStringDecoder.decodeString(new byte[0], 83));
    if (JSONObject.NULL.toString().equals(info.title)) {
      info.title = "";
    }
    info.enabled = json.optBoolean(StringDecoder.decodeString(new byte[0], 154));
  }
  
  private static JSONObject writeFields(TachikomaPageInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if ((info.url != null) && (!info.url.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 123), info.url);
    }
    if ((info.title != null) && (!info.title.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 174), info.title);
    }
    // A false flag is left out, so a reader using optBoolean gets false back either way.
    if (info.enabled) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 19), info.enabled);
    }
    return result;
  }
}
