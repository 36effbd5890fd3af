/*
 * Serializes a SplashWebMonitorInfo, which holds three strings (event, url, sceneId), two integers
 * (status, timeType) and a long (durationMs). parseJson fills every field from the object, turning
 * absent values into "" or 0 and the JSON null marker into "". toJson writes only the fields that
 * are non-empty or nonzero, into the given or a newly created object, and returns it. No field
 * depends on another, so the order of the steps in either method does not matter.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.core.StringDecryptor;

import org.json.JSONObject;

public final class SplashWebMonitorInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((SplashWebMonitorInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((SplashWebMonitorInfo) jsonModel, jSONObject);
  }

  private static void parseFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    splashWebMonitorInfo.event = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, 175));
    // For an explicit JSON null, optString yields the four-character text "null"; comparing it
    // with JSONObject.NULL.toString() catches that case and stores an empty string instead.
    if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
      splashWebMonitorInfo.event = "";
    }
    // status is read with optInt, so a missing key gives 0, which toJson later treats as unset.
    splashWebMonitorInfo.status = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 41));
    splashWebMonitorInfo.url = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 110));
    if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
      splashWebMonitorInfo.url = "";
    }
    splashWebMonitorInfo.sceneId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 193));
    if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
      splashWebMonitorInfo.sceneId = "";
    }
    // durationMs is a long, so large durations are not cut to 32 bits; a value of 0 cannot be told
    // apart from an absent key.
    splashWebMonitorInfo.durationMs = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, 190));
    splashWebMonitorInfo.timeType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 191));
  }

  private static JSONObject buildJson(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str = splashWebMonitorInfo.event;
    // An event that is null or "" is skipped, so an all-default model produces no keys at all.
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 192), splashWebMonitorInfo.event);
    }
    if (splashWebMonitorInfo.status != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 128), splashWebMonitorInfo.status);
    }
    String str2 = splashWebMonitorInfo.url;
    if (str2 != null && !str2.equals("")) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 23), splashWebMonitorInfo.url);
    }
    String str3 = splashWebMonitorInfo.sceneId;
    if (str3 != null && !str3.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 103), splashWebMonitorInfo.sceneId);
    }
    // As with status and timeType, a zero duration is left out rather than written as 0.
    if (splashWebMonitorInfo.durationMs != 0) {
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 185), splashWebMonitorInfo.durationMs);
    }
    if (splashWebMonitorInfo.timeType != 0) {
      JsonUtils.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 141), splashWebMonitorInfo.timeType);
    }
    return jSONObject;
  }
}
