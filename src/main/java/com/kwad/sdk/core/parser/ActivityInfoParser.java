/*
 * Converts an ActivityInfo model to and from a JSONObject with two integer fields. Each
 * JsonParser2 method casts the generic JsonModel and hands it to a static helper, so any other
 * model type fails with ClassCastException. Reading fills the model in place, and writing adds
 * keys to the given object or to a new one, which it returns.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class ActivityInfoParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((ActivityInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((ActivityInfo) jsonModel, jsonObject);
  }

  private static void parseFields(ActivityInfo activityInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optInt gives 0 for a missing or non-numeric key, so an absent field resets the model value
    // to 0 instead of keeping the old one.
    activityInfo.actTypeId = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 151));
    activityInfo.sceneTypeId = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 119));
  }

  private static JSONObject toJsonFields(ActivityInfo activityInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero counts as unset and is left out; for example, actTypeId 0 with sceneTypeId 5 writes
    // only the second key.
    if (activityInfo.actTypeId != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 124), activityInfo.actTypeId);
    }
    if (activityInfo.sceneTypeId != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 47), activityInfo.sceneTypeId);
    }
    return jsonObject;
  }
}
