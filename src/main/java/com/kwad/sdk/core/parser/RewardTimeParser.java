/*
 * Reads and writes the integer rewardTime of a RewardTimeInfo model against a JSONObject. Both
 * JsonParser2 methods cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardTimeParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((RewardTimeInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((RewardTimeInfo) jsonModel, jsonObject);
  }

  private static void parseFields(RewardTimeInfo rewardTimeInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optInt returns 0 for a missing or non-numeric key, replacing any earlier rewardTime.
    rewardTimeInfo.rewardTime = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 206));
  }

  private static JSONObject toJsonFields(RewardTimeInfo rewardTimeInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Only a nonzero rewardTime is written; 0 leaves the output object as it was passed in.
    if (rewardTimeInfo.rewardTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 124), rewardTimeInfo.rewardTime);
    }
    return jsonObject;
  }
}
