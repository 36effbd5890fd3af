/*
 * Converts a DetailWebCardInfo model to and from a JSONObject, one field at a time, with every
 * JSON key produced at run time by a decoder call. parseFrom and toJson cast the generic model and
 * hand off to private static helpers. Parsing copies each value into the model, and building
 * writes only fields that hold non-default values.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.decode.support.internal.StringDecoder;

import org.json.JSONObject;

public final class DetailWebCardInfoParser implements JsonParser2 {
    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        parseCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCardInfoJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }
    private static void parseCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo webCardInfo, JSONObject json) {
        // A null object leaves every field of the model as it was.
        if (json == null) {
            return;
        }
        // The opt getters return 0 or an empty string when a key is absent, so missing keys reset
        // fields rather than keep old values.
        webCardInfo.style = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 245));
        webCardInfo.maxTimeOut = json.optLong(StringDecoder.decode(new byte[]{}, 246));
        webCardInfo.typeLandscape = json.optLong(StringDecoder.decode(new byte[]{}, 115));
        webCardInfo.typePortrait = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 77));
        webCardInfo.cardUrl = json.optString(StringDecoder.decode(new byte[]{}, 142));
        // optString yields the text "null" for a JSON null value, so that text, or a literal
        // "null" string, is stored as empty.
        if (JSONObject.NULL.toString().equals(webCardInfo.cardUrl)) {
            webCardInfo.cardUrl = "";
        }
        webCardInfo.cardData = json.optString(StringDecoder.decode(new byte[]{}, 234));
        if (JSONObject.NULL.toString().equals(webCardInfo.cardData)) {
            webCardInfo.cardData = "";
        }
        webCardInfo.cardShowTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 70));
        webCardInfo.cardType = json.optInt(StringDecoder.decode(new byte[]{}, 57));
    }
    private static JSONObject buildCardInfoJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo webCardInfo, JSONObject json) {
        // With a null argument a fresh object is created and returned. Otherwise the caller's
        // object is filled in and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are left out. A field set to 0 therefore has no key, and parsing that key
        // back gives 0 again.
        if (webCardInfo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 237), webCardInfo.style);
        }
        if (webCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 31), webCardInfo.maxTimeOut);
        }
        if (webCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 232), webCardInfo.typeLandscape);
        }
        if (webCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 10), webCardInfo.typePortrait);
        }
        String str = webCardInfo.cardUrl;
        // Null and empty strings are both left out, which matches the empty string that parsing
        // stores for them.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 9), webCardInfo.cardUrl);
        }
        String str2 = webCardInfo.cardData;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 155), webCardInfo.cardData);
        }
        if (webCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 211), webCardInfo.cardShowTime);
        }
        if (webCardInfo.cardType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 124), webCardInfo.cardType);
        }
        return json;
    }
}
