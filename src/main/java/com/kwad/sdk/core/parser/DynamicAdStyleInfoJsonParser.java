/*
 * Reads and writes the nested slide info of a DynamicAdStyleInfo, handing the inner object's
 * fields to AdMatrixInfo.SlideInfo's own parseJson on read and to JsonUtils.putJsonModel on write.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class DynamicAdStyleInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.DynamicAdStyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.DynamicAdStyleInfo) jsonModel, json);
    }

    private static void parseFields(final AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new SlideInfo replaces any previous one on every parse of a non-null object, even when
        // the key is absent, in which case optJSONObject passes null to its parseJson.
        dynamicAdStyleInfo.slideInfo = new AdMatrixInfo.SlideInfo();
        dynamicAdStyleInfo.slideInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 14)));
    }

    private static JSONObject writeFields(final AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the other fields in these parsers, the nested model is passed on here without a
        // null or empty check.
        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 19), dynamicAdStyleInfo.slideInfo);
        return json;
    }
}
