/*
 * Reads and writes the two button titles (detail and reservation) of a live-reservation play-end
 * info model as JSON strings. The interface methods cast the model and delegate to static helpers.
 * Unlike the number-based parsers in this package, both directions are unconditional: parsing
 * supplies a decoded default text for each missing key, and building writes both titles whatever
 * their value.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class LiveReservationEndJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndInfo, JSONObject jsonObject) {

        // Null JSON leaves both titles as they were.
        if (jsonObject == null)
            return;

        // The second optString argument is the fallback used when the key is absent; it is wrapped
        // in a new String instance before being passed.
        playEndInfo.detailBtnTitle = jsonObject
                .optString(NativeStringDecoder.decodeString(new byte[0], 96), new String(StringDecoder.decodeString(new byte[0], 228)));
        playEndInfo.reservationBtnTitle = jsonObject
                .optString(NativeStringDecoder.decodeString(new byte[0], 145), new String(StringDecoder.decodeString(new byte[0], 175)));
    }

    private static JSONObject buildJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndInfo, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // No emptiness check guards these puts, so an empty title is still written.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 252), playEndInfo.detailBtnTitle);
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 226), playEndInfo.reservationBtnTitle);

        return jsonObject;
    }

}
