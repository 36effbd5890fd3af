/*
 * Serializes the single long pageId of an AdMatrixInfo.ComponentTemplateInfo. parseJson reads it
 * from a JSONObject and toJson writes it into one, under keys returned by string decoder calls,
 * and both entry points cast the model to that type.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ComponentTemplateJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        ComponentTemplateJsonParser.readFields((AdMatrixInfo.ComponentTemplateInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return ComponentTemplateJsonParser.writeFields((AdMatrixInfo.ComponentTemplateInfo) jsonmodel, jsonobject);
    }

    private static void readFields(AdMatrixInfo.ComponentTemplateInfo response, JSONObject json) {
        // A null source returns early, so pageId keeps its old value.
        if (json == null) {
            return;
        }
        // optLong returns 0 if the key is missing or its value can't be read as a number.
        response.pageId = (json.optLong(StringDecoder.decodeString(new byte[]{}, 23)));
    }

    private static JSONObject writeFields(AdMatrixInfo.ComponentTemplateInfo response, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // pageId is written only when non-zero, so a default model gives back an empty or
        // unchanged object.
        if (response.pageId != 0L) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 213), response.pageId);
        }
        return json;
    }
}
