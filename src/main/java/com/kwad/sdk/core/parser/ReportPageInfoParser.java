/*
 * Converts the two string fields of a ReportPageInfo, pageName and pageSource, to and from JSON.
 * Reading turns a value whose text equals JSONObject.NULL.toString() into an empty string. Writing
 * skips fields that are null or empty, so such a value disappears after a round trip.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.event.ReportPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ReportPageInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    ReportPageInfo reportPageInfo = (ReportPageInfo) jsonModel;
    setJson(reportPageInfo, jSONObject);
  }

  private static void setJson(ReportPageInfo reportPageInfo, JSONObject jSONObject) {
    // With a null object both fields keep their earlier values, which may include null.
    if (jSONObject != null) {

      // optString gives an empty string when the key is missing, so after a parse pageName is
      // never null.
      reportPageInfo.pageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 206));
      if (JSONObject.NULL.toString().equals(reportPageInfo.pageName)) {
        reportPageInfo.pageName = "";
      }

      // The same rule applies to pageSource: a missing key or a value reading as null ends up as
      // an empty string.
      reportPageInfo.pageSource = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 99));
      if (JSONObject.NULL.toString().equals(reportPageInfo.pageSource)) {
        reportPageInfo.pageSource = "";
      }
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((ReportPageInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(ReportPageInfo reportPageInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // For example, pageName "home" with an empty pageSource produces an object that holds only the
    // page-name key.
    if (reportPageInfo.pageName != null && !reportPageInfo.pageName.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 179), reportPageInfo.pageName);
    }
    if (reportPageInfo.pageSource != null && !reportPageInfo.pageSource.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 111), reportPageInfo.pageSource);
    }
    return jSONObject;
  }
}
