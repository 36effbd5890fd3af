/*
 * Maps a CommercialResultInfo to and from an org.json object. The two JsonParser2 methods cast the
 * JsonModel and delegate to stateless static helpers. Reading fills each field using the opt
 * getters' 0 and "" defaults. Writing skips zero numbers and empty strings, so those defaults
 * survive a write followed by a read.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.support.StringDecoder;

public final class AdResultParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * Throws ClassCastException from the cast below if the model is not a CommercialResultInfo.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillFromJson((com.kwad.sdk.commercial.param.CommercialResultInfo) model, json);
    }

    /**
     * The returned object is either the caller's json, now carrying the written fields, or a new
     * object when json was null.
     */
    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.sdk.commercial.param.CommercialResultInfo) model, json);
    }

    /**
     * Does nothing for a null json. Otherwise it assigns all seven fields, so a missing key resets
     * its field to 0 or "" rather than keeping an earlier value.
     */
    private static void fillFromJson(com.kwad.sdk.commercial.param.CommercialResultInfo commercialResultInfo, org.json.JSONObject json) {
        if (json != null) {
            commercialResultInfo.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 43));
            commercialResultInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 222));
            // The Android org.json optString returns "null" for a JSONObject.NULL value, and this
            // check maps that text back to "".
            if (org.json.JSONObject.NULL.toString().equals(commercialResultInfo.url)) {
                commercialResultInfo.url = "";
            }
            commercialResultInfo.message = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 215));
            if (org.json.JSONObject.NULL.toString().equals(commercialResultInfo.message)) {
                commercialResultInfo.message = "";
            }
            commercialResultInfo.extraMessage = json.optString(StringDecoder.decodeString(new byte[]{}, 0));
            if (org.json.JSONObject.NULL.toString().equals(commercialResultInfo.extraMessage)) {
                commercialResultInfo.extraMessage = "";
            }
            commercialResultInfo.extraData = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 172));
            if (org.json.JSONObject.NULL.toString().equals(commercialResultInfo.extraData)) {
                commercialResultInfo.extraData = "";
            }
            // Non-numeric or absent values become 0 through optInt, which matches the value
            // buildJson treats as "not set".
            commercialResultInfo.errorCode = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 29));
            commercialResultInfo.retryCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 22));
        }
    }

    /**
     * Mutates and returns a passed-in json. Fields that are zero or empty add no key and leave any
     * existing entry under that key as it was.
     */
    private static org.json.JSONObject buildJson(com.kwad.sdk.commercial.param.CommercialResultInfo commercialResultInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // Example: with status 3 and errorCode 0, only the status entry is written. A later parse
        // then sets errorCode to optInt's default 0.
        if (commercialResultInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 8), commercialResultInfo.status);
        }
        // Both null and "" count as empty here, so neither is written and both read back as "".
        if (commercialResultInfo.url != null && !commercialResultInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 228), commercialResultInfo.url);
        }
        if (commercialResultInfo.message != null && !commercialResultInfo.message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 113), commercialResultInfo.message);
        }
        if (commercialResultInfo.extraMessage != null && !commercialResultInfo.extraMessage.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 43), commercialResultInfo.extraMessage);
        }
        if (commercialResultInfo.extraData != null && !commercialResultInfo.extraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 56), commercialResultInfo.extraData);
        }
        if (commercialResultInfo.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 215), commercialResultInfo.errorCode);
        }
        if (commercialResultInfo.retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 19), commercialResultInfo.retryCount);
        }
        return json;
    }
}
