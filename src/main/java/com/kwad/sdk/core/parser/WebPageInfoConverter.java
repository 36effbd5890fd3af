/*
 * Translates a WebPageInfo model to and from JSON with three string fields: url, title and params.
 * After a read, every field is non-null, set to "" when its key is missing or null. Every write
 * skips null or empty fields, so a model with all fields empty adds nothing to the target object.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.model.WebPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Maps WebPageInfo fields to and from JSON.
public final class WebPageInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((WebPageInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((WebPageInfo) model, json);
  }

  private static void readFields(WebPageInfo info, JSONObject json)
  {
    // A null input leaves the model with the values it already held.
    if (json == null) {
      return;
    }
    info.url = json.optString(NativeStringDecoder.decodeString(new byte[0], 8));
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }
    info.title = json.optString(StringDecoder.decodeString(new byte[0], 149));
    if (JSONObject.NULL.toString().equals(info.title)) {
      info.title = "";
    }
    // params is read as a plain string, so a nested JSON object under this key comes back in its
    // text form through optString.
    info.params = json.optString(StringDecoder.decodeString(new byte[0], 178));
    if (JSONObject.NULL.toString().equals(info.params)) {
      info.params = "";
    }
  }
  
  private static JSONObject writeFields(WebPageInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      // When the caller supplies an object, that same object is filled and returned rather than a
      // copy.
      result = new JSONObject();
    }
    if ((info.url != null) && (!info.url.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 78), info.url);
    }
    if ((info.title != null) && (!info.title.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 19), info.title);
    }
    if ((info.params != null) && (!info.params.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 71), info.params);
    }
    return result;
  }
}
