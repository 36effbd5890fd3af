package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Maps the H5Config part of AdInfo to and from JSON: three int switches, a tag string and two
 * booleans. Both JsonParser2 methods cast the generic model and delegate to static helpers.
 * Reading overwrites every field, so any key missing from the source falls back to its default
 * instead of keeping the earlier value.
 */
public final class H5ConfigParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((AdInfo.H5Config) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((AdInfo.H5Config) jsonModel, jsonObject);
  }

  private static void parseFields(AdInfo.H5Config h5Config, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // Each optInt yields 0 when its key is missing or not numeric.
    h5Config.apiMisTouch = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 206));
    h5Config.apiAdTag = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 164));
    h5Config.apiBreathLamp = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 110));
    h5Config.tagTip = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 241));
    // A JSON null read through optString comes back as "null", which is mapped to an empty tagTip.
    if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
      h5Config.tagTip = "";
    }
    // optBoolean without a fallback gives false for a missing key or a value it cannot read as a
    // boolean.
    h5Config.aggregateMiddlePageShowPathSwitch = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 219));
    // This fallback comes from a decoded string passed to the Boolean constructor, which yields
    // true only for "true" ignoring case and false for anything else.
    h5Config.deeplinkOptimizeSwitch = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 244), new Boolean(NativeStringDecoder.decodeString(new byte[]{}, 193)).booleanValue());
  }

  private static JSONObject toJsonFields(AdInfo.H5Config h5Config, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // The int fields are written only when nonzero; for example, apiMisTouch 0 and apiAdTag 2 emit
    // just the apiAdTag key.
    if (h5Config.apiMisTouch != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 72), h5Config.apiMisTouch);
    }
    if (h5Config.apiAdTag != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 232), h5Config.apiAdTag);
    }
    if (h5Config.apiBreathLamp != 0) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 208), h5Config.apiBreathLamp);
    }
    String tagTip = h5Config.tagTip;
    if (!(tagTip == null || tagTip.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 73), h5Config.tagTip);
    }
    // The aggregate switch is written only when true, so false is expressed by leaving the key
    // out.
    if (h5Config.aggregateMiddlePageShowPathSwitch) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 66), h5Config.aggregateMiddlePageShowPathSwitch);
    }
    // deeplinkOptimizeSwitch is written whether true or false, because its read fallback comes
    // from a decoded value rather than false.
    JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 146), h5Config.deeplinkOptimizeSwitch);
    return jsonObject;
  }
}
