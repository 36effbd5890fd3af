/*
 * Converts the web card settings nested in AdStyleInfo.PlayEndInfo between the model and JSON: two
 * long type codes, a URL string, a data string, an int play count and two long time values.
 * Parsing overwrites every field, so keys absent from the input reset the fields to 0 or "" rather
 * than keeping earlier values. Output is sparse: each value is written only when it differs from
 * that default.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class AdWebCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, json);
    }

    private static void parseFields(AdStyleInfo.PlayEndInfo.AdWebCardInfo jsonObj, JSONObject jsonObject) {
        // A null input leaves the model unchanged rather than resetting its fields.
        if (jsonObject == null) {
            return;
        }

        // optLong returns 0 when the key is missing or its value cannot be read as a number.
        jsonObj.typeLandscape = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 198));
        jsonObj.typePortrait = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 104));
        jsonObj.cardUrl = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 233));
        // A JSON null read through optString comes back as the text "null"; it is stored as "" so
        // buildJson later skips it.
        if (JSONObject.NULL.toString().equals(jsonObj.cardUrl)) {
            jsonObj.cardUrl = "";
        }
        
        jsonObj.cardData = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(jsonObj.cardData)) {
            jsonObj.cardData = "";
        }
        
        jsonObj.cardShowPlayCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 60));
        jsonObj.cardShowTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 10));
        jsonObj.cardDelayTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 46));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Zero is treated as unset and produces no entry.
        if (jsonObj.typeLandscape != 0L) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 89), jsonObj.typeLandscape);
        }
        
        if (jsonObj.typePortrait != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 92), jsonObj.typePortrait);
        }
        
        // Null and empty strings are both omitted.
        if (jsonObj.cardUrl != null && !jsonObj.cardUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 114), jsonObj.cardUrl);
        }
        
        if (jsonObj.cardData != null && !jsonObj.cardData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 165), jsonObj.cardData);
        }
        
        // The same sparse rule covers the play count and the two time values; a negative value is
        // still written, since only exactly 0 is skipped.
        if (jsonObj.cardShowPlayCount != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 43), jsonObj.cardShowPlayCount);
        }
        
        if (jsonObj.cardShowTime != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 149), jsonObj.cardShowTime);
        }
        
        if (jsonObj.cardDelayTime != 0L) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 22), jsonObj.cardDelayTime);
        }

        return jsonObject;
    }
}
