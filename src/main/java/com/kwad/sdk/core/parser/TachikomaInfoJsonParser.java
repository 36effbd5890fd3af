/*
 * Converts a TachikomaInfo, made of two ints and one string, to and from JSON for the JsonParser2
 * interface. parseJson and toJson cast the model and hand off to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((TachikomaInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((TachikomaInfo) jsonModel, jSONObject);
    }

    private static void parseFields(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt gives 0 for a missing or non-numeric key, so both int fields reset to 0 when
            // their keys are absent.
            tachikomaInfo.primaryValue = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 52));
            tachikomaInfo.secondaryValue = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 71));
            tachikomaInfo.textValue = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 108));
            // optString returns a JSON null as the text "null", which is stored as an empty
            // string.
            if (JSONObject.NULL.toString().equals(tachikomaInfo.textValue)) {
                tachikomaInfo.textValue = "";
            }
        }
    }

    private static JSONObject buildJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero means unset and is omitted: primaryValue 0 with secondaryValue 5 yields just one
        // int entry.
        if (tachikomaInfo.primaryValue != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 217), tachikomaInfo.primaryValue);
        }
        if (tachikomaInfo.secondaryValue != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 46), tachikomaInfo.secondaryValue);
        }
        // The string is written only when it is non-empty, which matches the empty value that
        // parsing gives for missing or null input.
        if (!(tachikomaInfo.textValue == null || tachikomaInfo.textValue.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 194), tachikomaInfo.textValue);
        }
        return jSONObject;
    }
}
