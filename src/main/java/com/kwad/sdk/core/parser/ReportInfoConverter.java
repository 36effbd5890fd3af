/*
 * Converts a ReportInfo model to and from JSON: a name, start and end times, an interval and an
 * extra string. Parsing fills each field and uses defaults for absent keys. Serializing skips
 * empty strings and zero times but always writes the interval.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Maps ReportInfo fields to and from JSON.
public final class ReportInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((ReportInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((ReportInfo) model, json);
  }

  private static void readFields(ReportInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.name = json.optString(StringDecoder.decodeString(new byte[0], 150));
    if (JSONObject.NULL.toString().equals(info.name)) {
      info.name = "";
    }
    // optLong returns 0 for a missing time, and writeFields treats 0 as unset, so a report without
    // times round-trips without those keys.
    info.startTime = json.optLong(StringDecoder.decodeString(new byte[0], 154));
    info.endTime = json.optLong(NativeStringDecoder.decodeString(new byte[0], 122));
    // The fallback is built by passing the string returned by NativeStringDecoder.decodeString to
    // new Long, which throws NumberFormatException if that string is not a number. It is evaluated
    // on every call, even when the key is present.
    info.interval = json.optLong(NativeStringDecoder.decodeString(new byte[0], 175), new Long(NativeStringDecoder.decodeString(new byte[0], 81)).longValue());
    info.extra = json.optString(NativeStringDecoder.decodeString(new byte[0], 29));
    if (JSONObject.NULL.toString().equals(info.extra)) {
      info.extra = "";
    }
  }
  
  private static JSONObject writeFields(ReportInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if ((info.name != null) && (!info.name.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 170), info.name);
    }
    if (info.startTime != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 73), info.startTime);
    }
    if (info.endTime != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 99), info.endTime);
    }
    // Unlike the other fields, interval is written even when it is 0.
    com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 213), info.interval);
    if ((info.extra != null) && (!info.extra.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 28), info.extra);
    }
    return result;
  }
}
