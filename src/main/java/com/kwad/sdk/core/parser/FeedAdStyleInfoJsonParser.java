/*
 * Reads and writes the templateConfig string and the heightRatio number of an
 * AdStyleInfo.FeedAdInfo for the JsonParser2 interface. Parsing fills both fields from the given
 * object. Building writes only the fields that hold a non-default value, into the caller's object
 * or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedAdStyleInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            feedAdInfo.templateConfig = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 128));
            // optString turns a JSON null into the text "null", so that text, from a null or from
            // a real string, is stored as an empty string.
            if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
                feedAdInfo.templateConfig = "";
            }
            // optDouble yields NaN, not zero, when the key is missing or the value is not numeric.
            feedAdInfo.heightRatio = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 89));
        }
    }

    private static JSONObject buildJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(feedAdInfo.templateConfig == null || feedAdInfo.templateConfig.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 168), feedAdInfo.templateConfig);
        }
        // A ratio of exactly 0.0 counts as unset and is left out of the output.
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 101), feedAdInfo.heightRatio);
        }
        return jSONObject;
    }
}
