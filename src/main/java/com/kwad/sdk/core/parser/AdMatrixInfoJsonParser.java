/*
 * Maps an AdMatrixInfo (a styles object, a second ad-data object and a list of tags) to and from a
 * JSONObject. Reading creates fresh child models, attaches them to the parent and then lets each
 * child parse its own sub-object. Writing stores the two children through JsonUtils.putModel and
 * the tag list through putValue. A null JSON leaves the model untouched on read, and a new
 * JSONObject is created on write.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each child is attached before it parses. So after any read with a non-null JSON, styles
        // and adDataV2 are non-null even when their sub-object is missing and optJSONObject passes
        // null.
        AdMatrixInfo.Styles styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles = styles;
        styles.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 220)));
        AdMatrixInfo.AdDataV2 adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2 = adDataV2;
        adDataV2.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 59)));
        // A fresh list replaces the previous tags, so a missing array yields an empty list.
        adMatrixInfo.tag = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 201));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                // Non-object elements reach MatrixTag.parseJson as null, but the tag is still
                // added.
                matrixTag.parseJson(optJSONArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject writeFields(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested models go through putModel, while the list uses putValue.
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 225), adMatrixInfo.styles);
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 248), adMatrixInfo.adDataV2);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 81), adMatrixInfo.tag);
        return jSONObject;
    }
}
