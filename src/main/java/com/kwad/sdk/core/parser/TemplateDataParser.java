/*
 * Copies an AdMatrixInfo.TemplateData model, which has two long fields and one string, to and from
 * a JSONObject. Parsing defaults missing longs to 0 and missing or JSON-null strings to "", and
 * writing drops exactly those defaults. The cast in parseJson and toJson assumes the caller passes
 * this model type.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TemplateDataParser implements JsonParser2 {

    private static void parseFields(AdMatrixInfo.TemplateData templateData, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optLong returns 0 for an absent or non-numeric key.
            templateData.templateShowTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[0], 217));
            templateData.templateDelayTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[0], 20));
            templateData.data = jSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 216));
            // optString gives "null" for a JSON null, which is cleared to "".
            if (JSONObject.NULL.toString().equals(templateData.data)) {
                templateData.data = "";
            }
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.TemplateData templateData, JSONObject jSONObject) {
        // A null target is replaced by a new object; a given one is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero time writes no key, so zero and absent read back alike.
        if (templateData.templateShowTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 180), templateData.templateShowTime);
        }
        if (templateData.templateDelayTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 121), templateData.templateDelayTime);
        }
        String str = templateData.data;
        // A null or "" data string is skipped.
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 40), templateData.data);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.TemplateData) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.TemplateData) object, jSONObject);
    }
}
