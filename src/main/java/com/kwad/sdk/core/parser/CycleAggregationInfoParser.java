/*
 * Converts a CycleAggregationInfo, made of a boolean switch and an int interval, between the model
 * and JSON; the public overrides cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class CycleAggregationInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo, org.json.JSONObject json) {
        // Null input is ignored and both fields keep their current values.
        if (json == null) {
            return;
        }
        // optBoolean gives false for a missing key and also accepts the string true, while optInt
        // gives 0, so an empty object yields a switched-off info with interval 0.
        cycleAggregationInfo.cycleAggregationSwitch = json.optBoolean(StringDecoder.decodeString(new byte[0], 133));
        cycleAggregationInfo.cycleAggregationInterval = json.optInt(NativeStringDecoder.decodeString(new byte[0], 81));
    }

    /**
     * Only a true switch and a non-zero interval are emitted; for example, switch false with
     * interval 30 writes just the interval key.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (cycleAggregationInfo.cycleAggregationSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 153), cycleAggregationInfo.cycleAggregationSwitch);
        }
        if (cycleAggregationInfo.cycleAggregationInterval != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 53), cycleAggregationInfo.cycleAggregationInterval);
        }
        return json;
    }
}
