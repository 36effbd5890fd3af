/*
 * Reads and writes the two long page identifiers of an AdMatrixInfo.ComponentParam. parseJson
 * casts the model and fills it from a JSONObject, and toJson casts it and writes the identifiers
 * into one. Each key comes from a string decoder call.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ComponentParamJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        ComponentParamJsonParser.readFields((AdMatrixInfo.ComponentParam) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return ComponentParamJsonParser.writeFields((AdMatrixInfo.ComponentParam) jsonmodel, jsonobject);
    }

    private static void readFields(AdMatrixInfo.ComponentParam response, JSONObject json) {
        // A null JSONObject leaves pageId and endPageId unchanged.
        if (json == null) {
            return;
        }
        // optLong gives 0 for an absent key or a value that isn't numeric.
        response.pageId = (json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 94)));
        response.endPageId = (json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 233)));
    }

    private static JSONObject writeFields(AdMatrixInfo.ComponentParam response, JSONObject json) {
        // Passing null makes a new object to write into; a non-null object is filled in place and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A value of 0 counts as unset and is omitted, and each identifier is checked on its own.
        if (response.pageId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 65), response.pageId);
        }
        if (response.endPageId != 0L) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 34), response.endPageId);
        }
        return json;
    }
}
