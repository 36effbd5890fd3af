/*
 * Maps an ad's splash settings between an AdInfo.AdSplashInfo and a JSONObject through the
 * JsonParser2 interface. fromJson and toJson only cast the model and hand off to readSplashInfo
 * and writeSplashInfo, which keep no state between calls. Reading fills every field from optional
 * keys with fallbacks. Writing adds a key only when its value differs from the empty value, except
 * for a few numbers and the nested cut-rule model, which always go out.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.text.decoding.impl.StringDecoder;

import org.json.JSONObject;

public final class SplashInfoJsonParser implements JsonParser2 {

    /**
     * The cast throws ClassCastException if the model is not an AdInfo.AdSplashInfo.
     */
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readSplashInfo((AdInfo.AdSplashInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeSplashInfo((AdInfo.AdSplashInfo)model, json);
    }

    /**
     * Overwrites every listed field, so earlier values on the model are lost; a null json is the
     * one case that leaves the model unchanged.
     */
    private static void readSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback is parsed from a decoded string by new Integer, so that string must be a
        // decimal integer or this throws NumberFormatException; mute, both display times and
        // splashShowClickButtonSwitch read the same way.
        adSplashInfo.logoPosition = json.optInt(StringDecoder.decodeString(new byte[] {}, 217), new Integer(StringDecoder.decodeString(new byte[] {}, 251)).intValue());
        adSplashInfo.mute = json.optInt(NativeStringDecoder.decodeString(new byte[] {}, 10), new Integer(NativeStringDecoder.decodeString(new byte[] {}, 18)).intValue());
        // With no fallback given, optInt yields 0 for a missing or non-numeric key.
        adSplashInfo.skipType = json.optInt(StringDecoder.decodeString(new byte[] {}, 22));
        adSplashInfo.skipTips = json.optString(NativeStringDecoder.decodeString(new byte[] {}, 73));
        // optString turns a JSON null into the text "null", so that text is mapped to the empty
        // string, the same value a missing key gives.
        if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
            adSplashInfo.skipTips = "";
        }
        adSplashInfo.speakerMuteIconUrl = json.optString(NativeStringDecoder.decodeString(new byte[] {}, 173));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
        }
        adSplashInfo.speakerIconUrl = json.optString(StringDecoder.decodeString(new byte[] {}, 39));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
        }
        adSplashInfo.imageDisplaySecond = json.optInt(StringDecoder.decodeString(new byte[] {}, 57), new Integer(StringDecoder.decodeString(new byte[] {}, 238)).intValue());
        adSplashInfo.videoDisplaySecond = json.optInt(StringDecoder.decodeString(new byte[] {}, 25), new Integer(NativeStringDecoder.decodeString(new byte[] {}, 134)).intValue());
        adSplashInfo.countdownShow = json.optInt(NativeStringDecoder.decodeString(new byte[] {}, 236));
        adSplashInfo.fullScreenClickSwitch = json.optInt(NativeStringDecoder.decodeString(new byte[] {}, 172));
        adSplashInfo.skipButtonPosition = json.optInt(StringDecoder.decodeString(new byte[] {}, 198));
        adSplashInfo.splashShowClickButtonSwitch = json.optInt(StringDecoder.decodeString(new byte[] {}, 176), new Integer(NativeStringDecoder.decodeString(new byte[] {}, 7)).intValue());
        adSplashInfo.skipSecond = json.optInt(StringDecoder.decodeString(new byte[] {}, 242));
        adSplashInfo.impressionStatisticalChangeSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[] {}, 19));
        // optDouble yields NaN, not 0, when the key is missing, and NaN also passes the non-zero
        // check in writeSplashInfo.
        adSplashInfo.impressionLimitSize = json.optDouble(StringDecoder.decodeString(new byte[] {}, 179));
        // A fresh CutRuleInfo replaces any earlier one on every read; when the nested object is
        // absent, optJSONObject hands parseJson a null.
        adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[] {}, 187)));
    }

    /**
     * Writes into the caller's object and returns it, allocating one only when the argument is
     * null.
     */
    private static JSONObject writeSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when 0, because readSplashInfo uses its own fallback rather than 0 for this
        // field, so leaving it out would not bring a 0 back.
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 43), adSplashInfo.logoPosition);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 246), adSplashInfo.mute);
        // Zero, empty or false values are left out, since readSplashInfo turns a missing key into
        // that same value.
        if (adSplashInfo.skipType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 251), adSplashInfo.skipType);
        }
        // Null and empty strings are both skipped; either one reads back as the empty string.
        if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 156), adSplashInfo.skipTips);
        }
        if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 211), adSplashInfo.speakerMuteIconUrl);
        }
        if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 150), adSplashInfo.speakerIconUrl);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 73), adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 204), adSplashInfo.videoDisplaySecond);
        if (adSplashInfo.countdownShow != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 140), adSplashInfo.countdownShow);
        if (adSplashInfo.fullScreenClickSwitch != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 171), adSplashInfo.fullScreenClickSwitch);
        if (adSplashInfo.skipButtonPosition != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 89), adSplashInfo.skipButtonPosition);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 189), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 7), adSplashInfo.skipSecond);
        if (adSplashInfo.impressionStatisticalChangeSwitch)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 174), adSplashInfo.impressionStatisticalChangeSwitch);
        if (adSplashInfo.impressionLimitSize != 0.0D)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 219), adSplashInfo.impressionLimitSize);
        // Put with no null check, so a null cutRuleInfo is left to JsonUtils.putModel.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[] {}, 59), adSplashInfo.cutRuleInfo);
        return json;
    }
}
