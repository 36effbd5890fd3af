/*
 * Moves the four fields of AdMatrixInfo.MatrixTemplate (a URL, a version string, a numeric version
 * code and an MD5 string) between the model and JSON. The public JsonParser2 entry points cast the
 * generic model and forward to private static methods. Parsing leaves the model untouched when
 * json is null, and toJson allocates a JSONObject in that case.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class MatrixTemplateConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    private static void parseFromJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        if (json == null) {
            return;
        }
        matrixTemplate.templateUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 210));
        // Each string field is read with optString and then checked for the text "null", which
        // optString produces for a JSON null value, so the model holds an empty string instead.
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // optLong gives 0 when the key is missing or its value cannot be converted to a number.
        matrixTemplate.templateVersionCode = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 44));
        matrixTemplate.templateMd5 = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    private static JSONObject toJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateUrl = matrixTemplate.templateUrl;
        // Each string is written only when non-null and non-empty, so an empty templateUrl
        // produces no key at all.
        if (templateUrl != null && !templateUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 75), matrixTemplate.templateUrl);
        }
        String templateVersion = matrixTemplate.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), matrixTemplate.templateVersion);
        }
        // A version code of 0 counts as absent and is skipped.
        if (matrixTemplate.templateVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 228), matrixTemplate.templateVersionCode);
        }
        String templateMd5 = matrixTemplate.templateMd5;
        if (templateMd5 != null && !templateMd5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 166), matrixTemplate.templateMd5);
        }
        return json;
    }
}
