/*
 * Converts the two string fields of a ReportTagInfo, primaryTag and secondaryTag, to and from
 * JSON. Parsing turns a value whose text equals JSONObject.NULL.toString() into an empty string.
 * Serialising skips fields that are null or empty, so parse and write agree on what counts as
 * absent.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.event.ReportTagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ReportTagInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    ReportTagInfo reportTagInfo = (ReportTagInfo) jsonModel;
    setJson(reportTagInfo, jSONObject);
  }

  private static void setJson(ReportTagInfo reportTagInfo, JSONObject jSONObject) {
    // A null object leaves both tags as they were, possibly null.
    if (jSONObject != null) {

      // A missing key yields an empty string, so each tag is non-null after a parse of a non-null
      // object.
      reportTagInfo.primaryTag = jSONObject.optString(StringDecoder.decode(new byte[]{}, 145));
      if (JSONObject.NULL.toString().equals(reportTagInfo.primaryTag)) {
        reportTagInfo.primaryTag = "";
      }

      reportTagInfo.secondaryTag = jSONObject.optString(StringDecoder.decode(new byte[]{}, 24));
      if (JSONObject.NULL.toString().equals(reportTagInfo.secondaryTag)) {
        reportTagInfo.secondaryTag = "";
      }
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((ReportTagInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(ReportTagInfo reportTagInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // For example, primaryTag "a" with secondaryTag null writes just one key, and reading that
    // output back sets secondaryTag to an empty string rather than null.
    if (reportTagInfo.primaryTag != null && !reportTagInfo.primaryTag.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 53), reportTagInfo.primaryTag);
    }
    if (reportTagInfo.secondaryTag != null && !reportTagInfo.secondaryTag.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 225), reportTagInfo.secondaryTag);
    }
    return jSONObject;
  }
}
