/*
 * Reads and writes the three icon URL strings of a CycleAggregateInfo as JSON. The public
 * overrides cast the JsonModel and forward it to private static helpers that do the work, so a
 * mismatched model type fails with ClassCastException. Parsing assigns all three fields on each
 * call. Writing adds only the fields that are non-null and non-empty, so a field parsed from a
 * missing key is not written back.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class CycleAggregateInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo) jsonModel, json);
    }

    /**
     * Returns at once on null input and keeps whatever the model already holds.
     */
    private static void parseFields(com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        cycleAggregateInfo.cutIconUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 60));
        // optString returns a JSON null as the string null, so it is normalised to empty; a
        // missing key already gives empty.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        cycleAggregateInfo.refreshIconUrl = json.optString(StringDecoder.decodeString(new byte[0], 45));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        cycleAggregateInfo.convertIconUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 163));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }

    /**
     * Mutates and returns the supplied object, or creates one when it is null, so one object can
     * collect the output of several writers.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // Null and empty strings are both treated as unset and skipped, which also applies to the
        // two checks below.
        String cutIconUrl = cycleAggregateInfo.cutIconUrl;
        if (cutIconUrl != null && !cutIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 17), cycleAggregateInfo.cutIconUrl);
        }
        String refreshIconUrl = cycleAggregateInfo.refreshIconUrl;
        if (refreshIconUrl != null && !refreshIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 53), cycleAggregateInfo.refreshIconUrl);
        }
        String convertIconUrl = cycleAggregateInfo.convertIconUrl;
        if (convertIconUrl != null && !convertIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 17), cycleAggregateInfo.convertIconUrl);
        }
        return json;
    }
}
