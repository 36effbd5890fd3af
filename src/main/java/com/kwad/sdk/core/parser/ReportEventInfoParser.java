/*
 * Reads and writes a ReportEventInfo, which holds three strings, two booleans and one int. Parsing
 * turns any string field that reads as the text null into an empty string. Serialising leaves out
 * empty strings, false and zero, so default values never appear as keys. As a result, false and
 * missing read back identically, and so do 0 and missing.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.reporting.ReportEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ReportEventInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    ReportEventInfo reportEventInfo = (ReportEventInfo) jsonModel;
    setJson(reportEventInfo, jSONObject);
  }

  private static void setJson(ReportEventInfo reportEventInfo, JSONObject jSONObject) {
    // A null object leaves all six fields unchanged.
    if (jSONObject != null) {

      // optString returns an empty string when the key is missing. The check below also clears a
      // value whose text equals JSONObject.NULL.toString(), so later code sees empty instead of
      // that text.
      reportEventInfo.methodName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 109));
      if (JSONObject.NULL.toString().equals(reportEventInfo.methodName)) {
        reportEventInfo.methodName = "";
      }

      // optBoolean falls back to false when the key is missing.
      reportEventInfo.success = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 220));

      // adNum becomes 0 when the key is missing.
      reportEventInfo.adNum = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 19));

      reportEventInfo.cached = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 249));

      reportEventInfo.extraInfo = jSONObject.optString(StringDecoder.decode(new byte[]{}, 44));
      if (JSONObject.NULL.toString().equals(reportEventInfo.extraInfo)) {
        reportEventInfo.extraInfo = "";
      }

      reportEventInfo.adSource = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 127));
      if (JSONObject.NULL.toString().equals(reportEventInfo.adSource)) {
        reportEventInfo.adSource = "";
      }
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((ReportEventInfo) jsonModel, jSONObject);
  }

  private static JSONObject toJson(ReportEventInfo reportEventInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Both null and empty strings are skipped, so a field that the parse step cleared is dropped
    // here.
    if (reportEventInfo.methodName != null && !reportEventInfo.methodName.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 224), reportEventInfo.methodName);
    }
    // Booleans are written only when true, because false already matches the optBoolean default on
    // read.
    if (reportEventInfo.success) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 152), reportEventInfo.success);
    }
    // A zero count is skipped. For example, adNum 3 with success false and cached false writes
    // only the count key plus any non-empty strings.
    if (reportEventInfo.adNum != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 89), reportEventInfo.adNum);
    }
    if (reportEventInfo.cached) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 195), reportEventInfo.cached);
    }
    if (reportEventInfo.extraInfo != null && !reportEventInfo.extraInfo.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 33), reportEventInfo.extraInfo);
    }
    if (reportEventInfo.adSource != null && !reportEventInfo.adSource.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 90), reportEventInfo.adSource);
    }
    return jSONObject;
  }
}
