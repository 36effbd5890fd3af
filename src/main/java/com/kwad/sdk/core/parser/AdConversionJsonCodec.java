/*
 * Maps an AdInfo.AdConversionInfo model to and from a JSONObject through the JsonParser2
 * interface. parseJson casts the model and hands it to readConversionInfo, which overwrites each
 * field from a key produced by one of two string decoders. toJson casts the model and hands it to
 * writeConversionInfo, which fills the given object or a new one. Reading blanks JSON null strings
 * and falls back to the optX defaults. Writing leaves out empty strings, zero numbers and false
 * flags for most fields, so those fields read back to the same values. Nested lists and models are
 * built on read and passed to helpers on write.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringguard.runtime.text.decode.util.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于填充广告信息中转化信息模型的字段信息
 */
public final class AdConversionJsonCodec implements JsonParser2 {

    /**
     * Casts without checking, so a model that is not an AdConversionInfo throws
     * ClassCastException; a null JSON object leaves the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readConversionInfo((AdInfo.AdConversionInfo) model, jsonObject);
    }

    /**
     * Uses the same unchecked cast as parseJson; the returned object is the one passed in when it
     * is non-null, and a fresh one otherwise.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeConversionInfo((AdInfo.AdConversionInfo) model, json);
    }

    /**
     * Assigns every field directly on the given model; a field whose key is absent from the JSON
     * is still overwritten with the optX default or a new instance, not kept from earlier state.
     */
    private static void readConversionInfo(AdInfo.AdConversionInfo conversionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        conversionInfo.h5Url = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 161));
        // optString returns the text "null" for a JSON null value, so a key mapped to null would
        // otherwise store that four-letter string; this comparison turns it, and a literal "null"
        // string, into "". The same check follows each string field below.
        if (JSONObject.NULL.toString().equals(conversionInfo.h5Url)) {
            conversionInfo.h5Url = "";
        }
        // A missing or non-numeric value gives optInt's default of 0.
        conversionInfo.h5Type = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 125));
        conversionInfo.deeplinkUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 122));
        if (JSONObject.NULL.toString().equals(conversionInfo.deeplinkUrl)) {
            conversionInfo.deeplinkUrl = "";
        }
        // A new list replaces any earlier one, so after parsing the list is never null, and it is
        // empty when the key is absent or its value is not a JSON array.
        conversionInfo.deeplinkConf = new ArrayList<>();
        JSONArray deeplinkConfArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 18));
        if (deeplinkConfArray != null) {
            // One DeeplinkItemInfo is added per array element, so the list size equals the array
            // length; optJSONObject yields null for an element that is not an object, and that
            // null is passed on to the item's own parser.
            for (int i = 0; i < deeplinkConfArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                deeplinkItemInfo.parseJson(deeplinkConfArray.optJSONObject(i));
                conversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        conversionInfo.deeplinkExtra = json.optString(StringDecoder.decodeString(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(conversionInfo.deeplinkExtra)) {
            conversionInfo.deeplinkExtra = "";
        }
        conversionInfo.adExt = json.optString(StringDecoder.decodeString(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(conversionInfo.adExt)) {
            conversionInfo.adExt = "";
        }
        conversionInfo.appSecondConfirmationSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 98));
        conversionInfo.h5SecondConfirmationSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 200));
        conversionInfo.appDownloadUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 74));
        if (JSONObject.NULL.toString().equals(conversionInfo.appDownloadUrl)) {
            conversionInfo.appDownloadUrl = "";
        }
        conversionInfo.marketUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(conversionInfo.marketUrl)) {
            conversionInfo.marketUrl = "";
        }
        conversionInfo.supportThirdDownload = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 89));
        // When the key is missing or not numeric, the fallback is a decoded string parsed by the
        // Integer constructor, so it must decode to a decimal integer or a NumberFormatException
        // is thrown here.
        conversionInfo.retryH5TimeStep = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 144), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 173)).intValue());
        conversionInfo.playableUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(conversionInfo.playableUrl)) {
            conversionInfo.playableUrl = "";
        }
        // A fresh PlayableStyleInfo is created even when the nested object is absent, and its
        // parseJson receives whatever optJSONObject returns, including null, so this field is
        // non-null after every parse that completes.
        conversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        conversionInfo.playableStyleInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 115)));
        conversionInfo.liveServiceToken = json.optString(StringDecoder.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(conversionInfo.liveServiceToken)) {
            conversionInfo.liveServiceToken = "";
        }
        conversionInfo.liveVisitorId = json.optLong(StringDecoder.decodeString(new byte[]{}, 29));
        // Follows the same pattern as playableStyleInfo: the nested model is always replaced by a
        // new instance before its parser runs.
        conversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        conversionInfo.smallAppJumpInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 164)));
        conversionInfo.webUriSourceType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 86));
        conversionInfo.callbackUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(conversionInfo.callbackUrl)) {
            conversionInfo.callbackUrl = "";
        }
        conversionInfo.callbackUrlInfo = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(conversionInfo.callbackUrlInfo)) {
            conversionInfo.callbackUrlInfo = "";
        }
        conversionInfo.blockCallbackIfSpam = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 247));
        conversionInfo.needDeeplinkReplaceAdapta = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 33));
        conversionInfo.interceptH5JumpAppMkt = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 157));
        // This line and the next two take their int fallback from decoded strings rather than 0,
        // parsed the same way as retryH5TimeStep.
        conversionInfo.interceptH5JumpTimeOut = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 228), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 226)).intValue());
        conversionInfo.h5DeeplinkLimitedTimeMs = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 41), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 131)).intValue());
        conversionInfo.playableDeeplinkLimitedTimeMs = json.optInt(StringDecoder.decodeString(new byte[]{}, 165), new Integer(StringDecoder.decodeString(new byte[]{}, 167)).intValue());
        conversionInfo.isSupportKeepPlaying = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 148));
        // The long fallback is parsed with the Long constructor, so it may lie beyond int range.
        conversionInfo.keepPlayingBackOffTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 57), new Long(NativeStringDecoder.decodeString(new byte[]{}, 135)).longValue());
    }

    /**
     * Adds keys to the given object, or to a new one when it is null; keys already in the object
     * that are not written here stay as they were.
     */
    private static JSONObject writeConversionInfo(AdInfo.AdConversionInfo conversionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String h5Url = conversionInfo.h5Url;
        // Null and empty strings are skipped, and because optString reads a missing key as "", a
        // skipped string still reads back as "". The same rule applies to every string field
        // below.
        if (h5Url != null && !h5Url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), conversionInfo.h5Url);
        }
        // Zero is left out for this field and the other optional int and long fields, which
        // matches the 0 that optInt and optLong return for a missing key.
        if (conversionInfo.h5Type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 81), conversionInfo.h5Type);
        }
        String deeplinkUrl = conversionInfo.deeplinkUrl;
        if (deeplinkUrl != null && !deeplinkUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 83), conversionInfo.deeplinkUrl);
        }
        // The list is always handed to JsonUtils.putValue, even when it is empty or null; how it
        // is serialized is left to that helper.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 159), conversionInfo.deeplinkConf);
        String deeplinkExtra = conversionInfo.deeplinkExtra;
        if (deeplinkExtra != null && !deeplinkExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 200), conversionInfo.deeplinkExtra);
        }
        String adExt = conversionInfo.adExt;
        if (adExt != null && !adExt.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 30), conversionInfo.adExt);
        }
        // Only true is written, because a missing key reads back as false through optBoolean; the
        // same holds for the other boolean flags.
        if (conversionInfo.appSecondConfirmationSwitch) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 175), conversionInfo.appSecondConfirmationSwitch);
        }
        if (conversionInfo.h5SecondConfirmationSwitch) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 169), conversionInfo.h5SecondConfirmationSwitch);
        }
        String appDownloadUrl = conversionInfo.appDownloadUrl;
        if (appDownloadUrl != null && !appDownloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), conversionInfo.appDownloadUrl);
        }
        String marketUrl = conversionInfo.marketUrl;
        if (marketUrl != null && !marketUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 208), conversionInfo.marketUrl);
        }
        if (conversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 218), conversionInfo.supportThirdDownload);
        }
        // Written unconditionally, because a missing key would read back as the decoded fallback
        // instead of the stored value unless the two happen to match.
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 105), conversionInfo.retryH5TimeStep);
        String playableUrl = conversionInfo.playableUrl;
        if (playableUrl != null && !playableUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 153), conversionInfo.playableUrl);
        }
        // Nested models go through JsonUtils.putModel with no null or emptiness check at this
        // level.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 208), conversionInfo.playableStyleInfo);
        String liveServiceToken = conversionInfo.liveServiceToken;
        if (liveServiceToken != null && !liveServiceToken.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 195), conversionInfo.liveServiceToken);
        }
        if (conversionInfo.liveVisitorId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 156), conversionInfo.liveVisitorId);
        }
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 233), conversionInfo.smallAppJumpInfo);
        if (conversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 199), conversionInfo.webUriSourceType);
        }
        String callbackUrl = conversionInfo.callbackUrl;
        if (callbackUrl != null && !callbackUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 51), conversionInfo.callbackUrl);
        }
        String callbackUrlInfo = conversionInfo.callbackUrlInfo;
        if (callbackUrlInfo != null && !callbackUrlInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 136), conversionInfo.callbackUrlInfo);
        }
        if (conversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 234), conversionInfo.blockCallbackIfSpam);
        }
        if (conversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 225), conversionInfo.needDeeplinkReplaceAdapta);
        }
        if (conversionInfo.interceptH5JumpAppMkt) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 23), conversionInfo.interceptH5JumpAppMkt);
        }
        // Like retryH5TimeStep, these three int values are always written so that their decoded
        // read fallbacks never replace a stored value.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 17), conversionInfo.interceptH5JumpTimeOut);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 142), conversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 198), conversionInfo.playableDeeplinkLimitedTimeMs);
        if (conversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 13), conversionInfo.isSupportKeepPlaying);
        }
        // Always written as well, so the value read back is the stored long rather than the
        // decoded default.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 15), conversionInfo.keepPlayingBackOffTime);
        return json;
    }
}
