/*
 * Converts a counter model's three int counts (watch, play, total) to and from a JSONObject. The
 * interface methods cast the generic model and hand it to static helpers. parseFields fills all
 * three counts from the object. buildJson writes the non-zero counts into the caller's object or a
 * new one and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class CounterInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((com.kwad.sdk.utils.counter.CounterInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((com.kwad.sdk.utils.counter.CounterInfo) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.sdk.utils.counter.CounterInfo counterInfo, JSONObject jsonObject) {

        // A null JSON leaves every count untouched rather than resetting it to 0.
        if (jsonObject == null)
            return;

        // Each optInt falls back to 0 for a missing or non-numeric key; for example, an empty
        // object {} yields 0, 0 and 0.
        counterInfo.watchCount = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 79));
        counterInfo.playCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 224));
        counterInfo.totalCount = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 19));
    }

    private static JSONObject buildJson(com.kwad.sdk.utils.counter.CounterInfo counterInfo, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // Counts of 0 are skipped, so an all-zero model builds an empty object or leaves the
        // passed one unchanged.
        if (counterInfo.watchCount != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 50), counterInfo.watchCount);

        if (counterInfo.playCount != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 226), counterInfo.playCount);

        if (counterInfo.totalCount != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 139), counterInfo.totalCount);

        return jsonObject;
    }

}
