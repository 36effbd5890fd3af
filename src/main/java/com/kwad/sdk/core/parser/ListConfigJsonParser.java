/*
 * Converts a ReportPayload to and from a JSONObject for the JsonParser2 interface. parseJson casts
 * the model and fills its type and its list of KeyValueInfo entries, and toJson writes the same
 * two fields back into the object it is given or a new one. Both directions go through private
 * static helpers, so the class keeps no state between calls.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.KeyValueInfo;
import com.kwad.sdk.report.model.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListConfigJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillListConfig((ReportPayload) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildListConfigJson((ReportPayload) jsonModel, jSONObject);
    }

    /**
     * A null object returns at once and leaves the payload untouched; a missing or non-numeric
     * type key reads as 0 through optInt.
     */
    private static void fillListConfig(ReportPayload reportPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportPayload.type = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 205));
        // entries gets a fresh list whenever the object is non-null, so a missing or non-array key
        // leaves an empty list rather than any earlier entries.
        reportPayload.entries = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 241));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                KeyValueInfo keyValueInfo = new KeyValueInfo();
                // One KeyValueInfo is added for each array slot, in array order; a slot that is
                // not an object reaches parseJson as null.
                keyValueInfo.parseJson(optJSONArray.optJSONObject(i));
                reportPayload.entries.add(keyValueInfo);
            }
        }
    }

    /**
     * type is left out when it is 0, the same value parsing gives for a missing key, while entries
     * is always passed to JsonUtils.putValue.
     */
    private static JSONObject buildListConfigJson(ReportPayload reportPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportPayload.type != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 209), reportPayload.type);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 110), reportPayload.entries);
        return jSONObject;
    }
}
