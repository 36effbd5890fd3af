/*
 * Converts a CommercialDownloadInfo to and from an org.json object one field at a time. parseJson
 * and toJson are the JsonParser2 entry points: each casts the generic JsonModel and passes it to a
 * private static helper, so the parser holds no state of its own. Reading sets every field from
 * the object through the optInt, optString and optLong defaults. Writing emits only the fields
 * that are non-zero or non-empty, so a field left at its default is absent from the output and
 * reads back as that same default.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.support.StringDecoder;

public final class AdDownloadParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * A model that is not a CommercialDownloadInfo fails at the cast below with a
     * ClassCastException before any field is touched.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillFromJson((com.kwad.sdk.commercial.interaction.CommercialDownloadInfo) model, json);
    }

    /**
     * Returns the object that received the fields, which is the caller's own json when one is
     * passed and a newly created one when json is null.
     */
    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.sdk.commercial.interaction.CommercialDownloadInfo) model, json);
    }

    /**
     * Overwrites the model's fields in place. A null json leaves every field as it was, while a
     * non-null json resets any field whose key is missing to 0 or "" because the opt getters
     * return those defaults.
     */
    private static void fillFromJson(com.kwad.sdk.commercial.interaction.CommercialDownloadInfo commercialDownloadInfo, org.json.JSONObject json) {
        if (json != null) {
            commercialDownloadInfo.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 76));
            commercialDownloadInfo.url = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 146));
            // optString yields the text "null" when the stored value is JSONObject.NULL, so this
            // comparison turns an explicit JSON null into "" rather than that word. A genuine
            // string "null" is emptied the same way.
            if (org.json.JSONObject.NULL.toString().equals(commercialDownloadInfo.url)) {
                commercialDownloadInfo.url = "";
            }
            commercialDownloadInfo.message = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 230));
            if (org.json.JSONObject.NULL.toString().equals(commercialDownloadInfo.message)) {
                commercialDownloadInfo.message = "";
            }
            commercialDownloadInfo.downloadId = json.optString(StringDecoder.decodeString(new byte[]{}, 235));
            if (org.json.JSONObject.NULL.toString().equals(commercialDownloadInfo.downloadId)) {
                commercialDownloadInfo.downloadId = "";
            }
            commercialDownloadInfo.extraMessage = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 208));
            if (org.json.JSONObject.NULL.toString().equals(commercialDownloadInfo.extraMessage)) {
                commercialDownloadInfo.extraMessage = "";
            }
            commercialDownloadInfo.extraData = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 96));
            if (org.json.JSONObject.NULL.toString().equals(commercialDownloadInfo.extraData)) {
                commercialDownloadInfo.extraData = "";
            }
            // optLong and optInt return 0 for a missing key or a value that cannot be read as a
            // number, so an unreadable fileSize or errorCode becomes 0 instead of throwing.
            commercialDownloadInfo.fileSize = json.optLong(StringDecoder.decodeString(new byte[]{}, 38));
            commercialDownloadInfo.downloadTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 154));
            commercialDownloadInfo.costTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 175));
            commercialDownloadInfo.retryCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 14));
            commercialDownloadInfo.errorCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 162));
        }
    }

    /**
     * Mutates and returns the json it is given, or a fresh object when json is null. A field that
     * fails its check writes nothing, and any value already under that key in a passed-in object
     * is left untouched.
     */
    private static org.json.JSONObject buildJson(com.kwad.sdk.commercial.interaction.CommercialDownloadInfo commercialDownloadInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // Zero counts as unset. With status 0 no key is written, and parsing that output gives
        // optInt's default 0 again, so the round trip still ends with 0.
        if (commercialDownloadInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 74), commercialDownloadInfo.status);
        }
        // Strings are written only when non-null and non-empty, so null and "" both produce no key
        // and both read back as "".
        if (commercialDownloadInfo.url != null && !commercialDownloadInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 0), commercialDownloadInfo.url);
        }
        if (commercialDownloadInfo.message != null && !commercialDownloadInfo.message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 171), commercialDownloadInfo.message);
        }
        if (commercialDownloadInfo.downloadId != null && !commercialDownloadInfo.downloadId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 196), commercialDownloadInfo.downloadId);
        }
        if (commercialDownloadInfo.extraMessage != null && !commercialDownloadInfo.extraMessage.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 183), commercialDownloadInfo.extraMessage);
        }
        if (commercialDownloadInfo.extraData != null && !commercialDownloadInfo.extraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 64), commercialDownloadInfo.extraData);
        }
        // The read key and the write key for each field come from separate decodeString calls, so
        // changing a key in fillFromJson does not change it here, and the reverse is also true.
        if (commercialDownloadInfo.fileSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 141), commercialDownloadInfo.fileSize);
        }
        if (commercialDownloadInfo.downloadTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 73), commercialDownloadInfo.downloadTime);
        }
        if (commercialDownloadInfo.costTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 97), commercialDownloadInfo.costTime);
        }
        if (commercialDownloadInfo.retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 126), commercialDownloadInfo.retryCount);
        }
        if (commercialDownloadInfo.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 155), commercialDownloadInfo.errorCode);
        }
        return json;
    }
}
