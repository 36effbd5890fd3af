/*
 * Converts the style id, type string and hide flag of AdMatrixInfo.MatrixTag to and from JSON.
 * Parsing takes each value through opt* lookups with library defaults, and serializing writes only
 * values that differ from those defaults.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class MatrixTagConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    private static void parseFromJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        if (json == null) {
            return;
        }
        matrixTag.styleId = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 114));
        matrixTag.type = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 90));
        // Guards against optString turning a JSON null into the four-letter string "null".
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        matrixTag.isHide = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 99));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    private static JSONObject toJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A styleId of 0 is treated as unset and not written.
        if (matrixTag.styleId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 215), matrixTag.styleId);
        }
        String type = matrixTag.type;
        if (type != null && !type.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 118), matrixTag.type);
        }
        // Only a true isHide is stored; false is also what optBoolean returns for a missing key,
        // so leaving it out matches the parse default.
        if (matrixTag.isHide) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 116), matrixTag.isHide);
        }
        return json;
    }
}
