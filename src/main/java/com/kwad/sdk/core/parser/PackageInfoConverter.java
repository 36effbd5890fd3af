/*
 * Reads and writes the fields of an ApkDownloadInfo model as JSON: six strings, two ints and one
 * boolean flag. Reading sets every field, turning an absent key into "", 0 or false. Writing adds
 * a key only when the field holds a non-default value. It writes into the caller's object when one
 * is given and into a new one otherwise.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.download2.ApkDownloadInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Maps ApkDownloadInfo fields to and from JSON.
public final class PackageInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    // Passing a model that is not an ApkDownloadInfo fails at the cast with ClassCastException.
    readFields((ApkDownloadInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((ApkDownloadInfo) model, json);
  }

  private static void readFields(ApkDownloadInfo info, JSONObject json)
  {
    // With no JSON, the model keeps its current values and is not reset to defaults.
    if (json == null) {
      return;
    }
    // optString gives "" for a missing key, but a JSON null comes back as the text "null". The
    // check below maps that text to "", so a null value and an absent key both end up as an empty
    // string. A real string value "null" is emptied the same way.
    info.appId = json.optString(NativeStringDecoder.decodeString(new byte[0], 107));
    if (JSONObject.NULL.toString().equals(info.appId)) {
      info.appId = "";
    }
    info.appName = json.optString(NativeStringDecoder.decodeString(new byte[0], 16));
    if (JSONObject.NULL.toString().equals(info.appName)) {
      info.appName = "";
    }
    info.appMd5 = json.optString(NativeStringDecoder.decodeString(new byte[0], 138));
    if (JSONObject.NULL.toString().equals(info.appMd5)) {
      info.appMd5 = "";
    }
    info.packageUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 119));
    if (JSONObject.NULL.toString().equals(info.packageUrl)) {
      info.packageUrl = "";
    }
    info.version = json.optString(NativeStringDecoder.decodeString(new byte[0], 109));
    if (JSONObject.NULL.toString().equals(info.version)) {
      info.version = "";
    }
    info.packageName = json.optString(StringDecoder.decodeString(new byte[0], 244));
    if (JSONObject.NULL.toString().equals(info.packageName)) {
      info.packageName = "";
    }
    // optInt and optBoolean return 0 and false when the key is missing or cannot be converted; for
    // example, a value of "abc" reads as 0.
    info.loadType = json.optInt(StringDecoder.decodeString(new byte[0], 184));
    info.packageType = json.optInt(NativeStringDecoder.decodeString(new byte[0], 220));
    info.resumable = json.optBoolean(StringDecoder.decodeString(new byte[0], 120));
  }
  
  private static JSONObject writeFields(ApkDownloadInfo info, JSONObject json)
  {
    JSONObject result = json;
    // A null target is replaced by a new object, so the returned object is never null.
    if (json == null) {
      result = new JSONObject();
    }
    // Null and empty strings are both skipped, so a field read as "" is left out on write instead
    // of being emitted as an empty value.
    if ((info.appId != null) && (!info.appId.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 84), info.appId);
    }
    if ((info.appName != null) && (!info.appName.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 196), info.appName);
    }
    if ((info.appMd5 != null) && (!info.appMd5.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 188), info.appMd5);
    }
    if ((info.packageUrl != null) && (!info.packageUrl.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 234), info.packageUrl);
    }
    if ((info.version != null) && (!info.version.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 213), info.version);
    }
    if ((info.packageName != null) && (!info.packageName.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 184), info.packageName);
    }
    if (info.loadType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 50), info.loadType);
    }
    if (info.packageType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 78), info.packageType);
    }
    if (info.resumable) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 136), info.resumable);
    }
    return result;
  }
}
