/*
 * Converts an AdStyleInfo to and from JSON for the JsonParser2 interface. Reading creates five
 * nested info models, assigns each one to the AdStyleInfo, then lets it parse its own sub-object,
 * and finally reads a string and a boolean. Writing hands the five nested models to
 * JsonUtils.putModel. It adds the string only when it is non-empty and the boolean only when it is
 * true.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdStyleInfoConverter implements JsonParser2 {
  @Override
  public final void readFields(JsonModel jsonModel, JSONObject jsonObject) {
    // Casts to AdStyleInfo. A null jsonObject returns without touching the model.
    fillFromJson(((AdStyleInfo) jsonModel), jsonObject);
  }

  @Override
  public final JSONObject writeFields(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonObject(((AdStyleInfo) jsonModel), jsonObject);
  }

  private static void fillFromJson(AdStyleInfo adStyleInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // Each nested model is replaced by a new instance even when its key is missing. In that case
    // its parseJson receives null from optJSONObject.
    AdStyleInfo.PlayDetailInfo detailInfo = new AdStyleInfo.PlayDetailInfo();
    adStyleInfo.playDetailInfo = detailInfo;
    detailInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 24)));
    AdStyleInfo.PlayEndInfo endInfo = new AdStyleInfo.PlayEndInfo();
    adStyleInfo.playEndInfo = endInfo;
    endInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 95)));
    AdStyleInfo.FeedAdInfo feedInfo = new AdStyleInfo.FeedAdInfo();
    adStyleInfo.feedAdInfo = feedInfo;
    feedInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 136)));
    AdStyleInfo.AdBrowseInfo browseInfo = new AdStyleInfo.AdBrowseInfo();
    adStyleInfo.adBrowseInfo = browseInfo;
    browseInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 234)));
    AdStyleInfo.ExtraDisplayInfo displayInfo = new AdStyleInfo.ExtraDisplayInfo();
    adStyleInfo.extraDisplayInfo = displayInfo;
    displayInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 137)));
    // A missing key gives an empty string from optString, so only the JSON-null case needs the
    // check below.
    adStyleInfo.playableExtraData = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 136));
    // optString yields "null" for a JSON null; store it as empty instead
    if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
      adStyleInfo.playableExtraData = "";
    }
    // Missing or non-boolean values read as false.
    adStyleInfo.slideClick = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 235));
  }

  private static JSONObject toJsonObject(AdStyleInfo adStyleInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // The nested models are written in the same order they are read, with no null check here.
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 197), adStyleInfo.playDetailInfo);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 59), adStyleInfo.playEndInfo);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 136), adStyleInfo.feedAdInfo);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 164), adStyleInfo.adBrowseInfo);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 60), adStyleInfo.extraDisplayInfo);
    // Null and empty strings are both left out, so a value that was read back as empty is not
    // written again.
    String extraData = adStyleInfo.playableExtraData;
    if (!(extraData == null || extraData.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 159), adStyleInfo.playableExtraData);
    }
    // Only a true slideClick produces a key.
    if (adStyleInfo.slideClick) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 204), adStyleInfo.slideClick);
    }
    return jsonObject;
  }
}
