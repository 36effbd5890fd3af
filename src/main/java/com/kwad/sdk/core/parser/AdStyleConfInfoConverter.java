/*
 * Copies ad style settings between an AdInfo.AdStyleConfInfo and a JSONObject in both directions,
 * through the JsonParser2 pair readFields and writeFields. readFields casts the model and fills
 * its fields from the JSON. writeFields casts it and writes those fields into the given
 * JSONObject, or into a new one when none is given. Two nested models are created fresh on each
 * read and parse their own sub-objects. On writing, most zero or false values are left out, while
 * three ints and both nested models are written without a check. Each key comes from a
 * StringDecoder or NativeStringDecoder call at its point of use.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdStyleConfInfoConverter implements JsonParser2 {
  @Override
  public final void readFields(JsonModel jsonModel, JSONObject jsonObject) {
    // The cast throws ClassCastException if any other JsonModel is passed, and a null jsonObject
    // leaves the model unchanged.
    fillFromJson(((AdInfo.AdStyleConfInfo) jsonModel), jsonObject);
  }

  @Override
  public final JSONObject writeFields(JsonModel jsonModel, JSONObject jsonObject) {
    // Returns the object that was written into: the caller's jsonObject, or a new one when that is
    // null.
    return toJsonObject(((AdInfo.AdStyleConfInfo) jsonModel), jsonObject);
  }

  /**
   * Missing keys take the opt defaults of 0, 0L or false. The exceptions are the three int fields
   * read with an explicit fallback, whose defaults are parsed from decoded strings.
   */
  private static void fillFromJson(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // The fallback is built with new Integer on a decoded string, so it is evaluated even when the
    // key is present. A non-numeric result would throw NumberFormatException before optInt runs.
    adStyleConfInfo.fullScreenSkipShowTime = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 170), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 231)).intValue());
    adStyleConfInfo.rewardSkipConfirmSwitch = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 60), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 82)).intValue());
    adStyleConfInfo.closeDelaySeconds = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 145));
    adStyleConfInfo.playableCloseSeconds = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 10));
    adStyleConfInfo.rewardVideoInteractSwitch = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 42));
    // A new AdShowVideoH5Info replaces any earlier one before parsing, so the field is non-null
    // after any read with a non-null jsonObject. When the sub-object is missing, optJSONObject
    // returns null and that null is what parseJson receives.
    adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
    adStyleConfInfo.adShowVideoH5Info.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 241)));
    adStyleConfInfo.adPushSwitch = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 51));
    adStyleConfInfo.adPushShowAfterTime = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 194));
    adStyleConfInfo.adPushIntervalTime = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 185), new Integer(StringDecoder.decode(new byte[]{}, 143)).intValue());
    // This follows the same pattern as adShowVideoH5Info: a fresh NativeAdInfo is assigned and
    // then parses a sub-object that may be null.
    adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
    adStyleConfInfo.nativeAdInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 16)));
    adStyleConfInfo.useNativeForOuterLiveAd = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 231));
    adStyleConfInfo.adPushDownloadJumpType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 8));
    adStyleConfInfo.actionBarType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 216));
    adStyleConfInfo.endCardType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 170));
    adStyleConfInfo.confirmCardType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 79));
    adStyleConfInfo.innerAdType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 159));
  }

  /**
   * When the caller passes an object, keys already in it are kept unless one of the writes below
   * overwrites them.
   */
  private static JSONObject toJsonObject(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // This field and the next are written even when zero, unlike the guarded int and long fields
    // further down.
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 35), adStyleConfInfo.fullScreenSkipShowTime);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 183), adStyleConfInfo.rewardSkipConfirmSwitch);
    // Zero is treated as unset and skipped. For example, closeDelaySeconds 0 adds no key, while 5
    // adds the key with the value 5L.
    if (adStyleConfInfo.closeDelaySeconds != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 126), adStyleConfInfo.closeDelaySeconds);
    }
    if (adStyleConfInfo.playableCloseSeconds != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 177), adStyleConfInfo.playableCloseSeconds);
    }
    // Booleans are written only when true, so false produces no key at all.
    if (adStyleConfInfo.rewardVideoInteractSwitch) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 134), adStyleConfInfo.rewardVideoInteractSwitch);
    }
    // Nested models are handed to putModel with no null check here. A model filled by fillFromJson
    // always has this field set, but one built elsewhere may not.
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 147), adStyleConfInfo.adShowVideoH5Info);
    if (adStyleConfInfo.adPushSwitch) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 18), adStyleConfInfo.adPushSwitch);
    }
    if (adStyleConfInfo.adPushShowAfterTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 46), adStyleConfInfo.adPushShowAfterTime);
    }
    // Like the first two ints, this is written unconditionally. It is also one of the three fields
    // read back with a parsed fallback instead of zero.
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 209), adStyleConfInfo.adPushIntervalTime);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 20), adStyleConfInfo.nativeAdInfo);
    if (adStyleConfInfo.useNativeForOuterLiveAd) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 240), adStyleConfInfo.useNativeForOuterLiveAd);
    }
    // The remaining int type codes follow the same skip-on-zero rule.
    if (adStyleConfInfo.adPushDownloadJumpType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 79), adStyleConfInfo.adPushDownloadJumpType);
    }
    if (adStyleConfInfo.actionBarType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 181), adStyleConfInfo.actionBarType);
    }
    if (adStyleConfInfo.endCardType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 225), adStyleConfInfo.endCardType);
    }
    if (adStyleConfInfo.confirmCardType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 70), adStyleConfInfo.confirmCardType);
    }
    if (adStyleConfInfo.innerAdType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 142), adStyleConfInfo.innerAdType);
    }
    return jsonObject;
  }
}
