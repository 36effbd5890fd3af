/*
 * Serialises a spike-info model made of one long and two int fields to and from a JSONObject, with
 * the interface methods casting to AdProductInfo.SpikeInfo and delegating to private static
 * helpers. Parsing reads each number with a fallback of 0, and building writes only nonzero
 * values.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SpikeInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSpikeInfo((AdProductInfo.SpikeInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSpikeInfo((AdProductInfo.SpikeInfo) model, jsonObject);
    }

    private static void parseSpikeInfo(AdProductInfo.SpikeInfo spikeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // endTime is read with optLong so values beyond the int range are kept; a missing key
        // yields 0 for each of the three fields.
        spikeInfo.endTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 98));
        spikeInfo.soldStock = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 168));
        spikeInfo.originalStock = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 178));
    }

    /**
     * A zero value is written the same way as an absent one: soldStock 0 adds no key, while
     * soldStock -1 is written, since only exactly zero is skipped.
     */
    private static JSONObject buildSpikeInfo(AdProductInfo.SpikeInfo spikeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        long endTime = spikeInfo.endTime;
        if (endTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 233), endTime);
        }
        int soldStock = spikeInfo.soldStock;
        if (soldStock != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 42), soldStock);
        }
        int originalStock = spikeInfo.originalStock;
        if (originalStock != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 6), originalStock);
        }
        return jsonObject;
    }
}
