/*
 * Converts between a JSON object and an AdMatrixInfo.BaseMatrixTemplate that holds a template id
 * string and an integer render type. parseJson and toJson only cast the generic model and hand it
 * to the private helpers, so any other JsonModel type fails with ClassCastException. Parsing fills
 * both fields, and building writes back only values that differ from their defaults.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class AdMatrixInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseInfo((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jSONObject);
    }

    private static void parseInfo(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        if (jSONObject != null) {
            baseMatrixTemplate.templateId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 12));
            // optString returns the stored value's text, so a JSON null arrives as the text of
            // JSONObject.NULL; it is turned into empty, which buildJson then skips.
            if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
                baseMatrixTemplate.templateId = "";
            }
            baseMatrixTemplate.renderType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 134));
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        // A null target gets a fresh object; otherwise keys are added to the caller's object,
        // which is also the one returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 103), baseMatrixTemplate.templateId);
        }
        // A render type of 0, which is also what optInt gives for a missing key, is left out,
        // while a value such as 3 is written.
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), baseMatrixTemplate.renderType);
        }
        return jSONObject;
    }
}
