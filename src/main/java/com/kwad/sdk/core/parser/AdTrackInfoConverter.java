/*
 * Converts an AdInfo.AdTrackInfo, which holds an int type and a list of URL strings, to and from
 * JSON through readFields and writeFields. Reading rebuilds the URL list from a JSON array.
 * Writing leaves out a zero type and passes the list to JsonUtils.putValue as it is.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoConverter implements JsonParser2 {
  @Override
  public final void readFields(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson(((AdInfo.AdTrackInfo) jsonModel), jsonObject);
  }

  @Override
  public final JSONObject writeFields(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonObject(((AdInfo.AdTrackInfo) jsonModel), jsonObject);
  }

  private static void fillFromJson(AdInfo.AdTrackInfo adTrackInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    adTrackInfo.type = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 146));
    // A new empty list replaces the old one before the array is read. This keeps urls non-null
    // after any read with a non-null jsonObject, even when the array key is missing.
    adTrackInfo.urls = new ArrayList<>();
    JSONArray urlArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 32));
    if (urlArray != null) {
      for (int i = 0; i < urlArray.length(); i++) {
        // Each element is cast to String, so a number or a JSON null entry throws
        // ClassCastException and leaves the list only partly filled.
        adTrackInfo.urls.add((String) urlArray.opt(i));
      }
    }
  }

  private static JSONObject toJsonObject(AdInfo.AdTrackInfo adTrackInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    int type = adTrackInfo.type;
    // A zero type is treated as unset and skipped.
    if (type != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 245), type);
    }
    // urls is written without a null or empty check.
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 162), adTrackInfo.urls);
    return jsonObject;
  }
}
