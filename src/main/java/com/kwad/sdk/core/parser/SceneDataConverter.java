/*
 * Converts a PreloadConfig to and from JSON: a scene id string plus a list of ApkDownloadInfo
 * entries held in a JSON array. Parsing builds each entry by handing its array element to
 * ApkDownloadInfo.parseJson. Serializing writes the id only when it is non-empty but always writes
 * the list.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.download2.ApkDownloadInfo;
import com.kwad.sdk.download2.PreloadConfig;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

// Maps PreloadConfig fields to and from JSON.
public final class SceneDataConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((PreloadConfig) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((PreloadConfig) model, json);
  }

  private static void readFields(PreloadConfig config, JSONObject json)
  {
    if (json == null) {
      return;
    }
    config.sceneId = json.optString(NativeStringDecoder.decodeString(new byte[0], 109));
    if (JSONObject.NULL.toString().equals(config.sceneId)) {
      config.sceneId = "";
    }
    // The list is replaced on every parse, so earlier entries are dropped, and a missing array
    // leaves an empty list rather than null.
    config.downloadInfoList = new ArrayList<>();
    JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[0], 102));
    if (array != null) {
      int i = 0;
      while (i < array.length())
      {
        ApkDownloadInfo downloadInfo = new ApkDownloadInfo();
        // optJSONObject returns null for an element that is not an object. That null is passed on
        // as is and an entry is still added, so the list gets one entry per array element; an
        // array of three elements gives three entries.
        downloadInfo.parseJson(array.optJSONObject(i));
        config.downloadInfoList.add(downloadInfo);
        i += 1;
      }
    }
  }
  
  private static JSONObject writeFields(PreloadConfig config, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if ((config.sceneId != null) && (!config.sceneId.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 168), config.sceneId);
    }
    com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 60), config.downloadInfoList);
    return result;
  }
}
