/*
 * Converts an AdBaseInfo model to and from a JSONObject: fromJson and toJson cast the generic
 * JsonModel and hand it to a private static reader or writer. The reader fills six fields with
 * org.json opt* lookups, so a missing key gives 0 or false unless a fallback is passed. The writer
 * skips zero or false values, except for the two fields whose reads carry a parsed fallback.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class AdBaseInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readAdBaseInfo((com.kwad.sdk.core.response.model.AdBaseInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeAdBaseInfo((com.kwad.sdk.core.response.model.AdBaseInfo) jsonModel, json);
    }

    /**
     * A null json returns at once and leaves every field of the model as it was; nothing is reset.
     */
    private static void readAdBaseInfo(com.kwad.sdk.core.response.model.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adBaseInfo.posId = json.optLong(O.o0oooO(new byte[]{}, 248));
        adBaseInfo.adCount = json.optInt(o0oooO.o0oooO(new byte[]{}, 74));
        adBaseInfo.enabled = json.optBoolean(O.o0oooO(new byte[]{}, 121));
        // The fallback is parsed from a string by new Long(...) on every call, even when the key
        // is present, so a non-numeric string would throw NumberFormatException here.
        adBaseInfo.cacheDuration = json.optLong(O.o0oooO(new byte[]{}, 196), new Long(O.o0oooO(new byte[]{}, 173)).longValue());
        adBaseInfo.adStyle = json.optInt(O.o0oooO(new byte[]{}, 154));
        adBaseInfo.requestTimeout = json.optInt(O.o0oooO(new byte[]{}, 114), new Integer(o0oooO.o0oooO(new byte[]{}, 125)).intValue());
    }

    private static JSONObject writeAdBaseInfo(com.kwad.sdk.core.response.model.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long posId = adBaseInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 83), posId);
        }
        int adCount = adBaseInfo.adCount;
        if (adCount != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 170), adCount);
        }
        boolean enabled = adBaseInfo.enabled;
        if (enabled) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 228), enabled);
        }
        // Written even when zero: its reader falls back to a parsed value instead of 0, so leaving
        // out a zero could change what a later read gives.
        JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 155), adBaseInfo.cacheDuration);
        int adStyle = adBaseInfo.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 7), adStyle);
        }
        JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 240), adBaseInfo.requestTimeout);
        return json;
    }
}
