/*
 * Converts an AdStatusInfo to and from a JSONObject through the JsonParser2 interface, with
 * fromJson and toJson only casting the model and delegating to readStatusInfo and writeStatusInfo.
 * Reading takes each flag, time, size and code from optional keys, where a missing key yields
 * false or 0. Writing skips every field still at false or 0, so an all-default model adds nothing
 * to the object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.text.decoding.impl.StringDecoder;

import org.json.JSONObject;

public final class StatusInfoJsonParser implements JsonParser2 {
    /**
     * Throws ClassCastException unless the model is an AdStatusInfo.
     */
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readStatusInfo((AdStatusInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeStatusInfo((AdStatusInfo)model, json);
    }

    /**
     * A null json leaves the model as it was; otherwise all six fields are overwritten.
     */
    private static void readStatusInfo(AdStatusInfo adStatusInfo, JSONObject json) {
        if (json == null)
            return;
        adStatusInfo.loadFromCache = json.optBoolean(NativeStringDecoder.decodeString(new byte[] {}, 164));
        // optLong yields 0 for a missing or non-numeric value.
        adStatusInfo.loadDataTime = json.optLong(StringDecoder.decodeString(new byte[] {}, 189));
        adStatusInfo.downloadFinishTime = json.optLong(NativeStringDecoder.decodeString(new byte[] {}, 226));
        adStatusInfo.downloadType = json.optInt(StringDecoder.decodeString(new byte[] {}, 30));
        adStatusInfo.downloadSize = json.optLong(StringDecoder.decodeString(new byte[] {}, 169));
        adStatusInfo.downloadStatus = json.optInt(StringDecoder.decodeString(new byte[] {}, 241));
    }

    /**
     * Fills the caller's object, or a new one when json is null, and returns it.
     */
    private static JSONObject writeStatusInfo(AdStatusInfo adStatusInfo, JSONObject json) {
        if (json == null)
            json = new JSONObject();
        // Each field is put only when it is not false or 0, since reading a missing key already
        // yields that default.
        if (adStatusInfo.loadFromCache)
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 171), adStatusInfo.loadFromCache);
        if (adStatusInfo.loadDataTime != 0L)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 105), adStatusInfo.loadDataTime);
        if (adStatusInfo.downloadFinishTime != 0L)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 223), adStatusInfo.downloadFinishTime);
        if (adStatusInfo.downloadType != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 223), adStatusInfo.downloadType);
        if (adStatusInfo.downloadSize != 0L)
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 181), adStatusInfo.downloadSize);
        if (adStatusInfo.downloadStatus != 0)
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[] {}, 244), adStatusInfo.downloadStatus);
        return json;
    }
}
