/*
 * Maps an AdRequestModel to and from a JSONObject through static helpers behind the two
 * JsonParser2 methods. Those methods cast the JsonModel argument unchecked, so a model of another
 * class throws ClassCastException. Three ints and one long are read with 0 as the default for
 * absent or non-numeric keys, and toJson writes each one only when it is nonzero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdRequestParamsParser implements JsonParser2 {

    private static void parseFields(AdRequestModel adRequestModel, JSONObject jSONObject) {
        if (jSONObject != null) {
            adRequestModel.adStyle = jSONObject.optInt(StringDecoder.decode(new byte[0], 60));
            adRequestModel.taskType = jSONObject.optInt(StringDecoder.decode(new byte[0], 58));
            adRequestModel.count = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 57));
            // optLong keeps values above 2147483647 that an int field could not hold.
            adRequestModel.requestTime = jSONObject.optLong(StringDecoder.decode(new byte[0], 215));
        }
    }

    private static JSONObject buildJson(AdRequestModel adRequestModel, JSONObject jSONObject) {
        // A null target makes the method start from an empty object; a given object is filled in
        // place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adRequestModel.adStyle != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 65), adRequestModel.adStyle);
        }
        if (adRequestModel.taskType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 15), adRequestModel.taskType);
        }
        if (adRequestModel.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 254), adRequestModel.count);
        }
        // A zero requestTime writes no key, so to a reader of this output zero and absent look the
        // same.
        if (adRequestModel.requestTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 76), adRequestModel.requestTime);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((AdRequestModel) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((AdRequestModel) object, jSONObject);
    }
}
