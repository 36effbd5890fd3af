/*
 * Converts a WarmUpReportMessage (status, type, key, url, item lists and free disk size) to and
 * from a JSONObject. parseJson and toJson cast the generic model and hand off to private static
 * helpers. readFields overwrites each field from the source and does nothing when it is null.
 * writeFields fills the given object or a new one and returns it, omitting zero and empty values
 * except downloadStatus.
 */
package com.kwad.sdk.core.parser;

import com.crypt.strings.decoder.ByteStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.resourceCache.model.WarmUpReportMessage;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WarmUpReportMessageParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((WarmUpReportMessage) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((WarmUpReportMessage) jsonmodel, jsonobject);
    }

    private static void readFields(WarmUpReportMessage warmupreportmessage, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // A missing or non-numeric status falls back to a default made by parsing a decoded string
        // with new Integer(...), which throws NumberFormatException if that string is not an
        // integer.
        warmupreportmessage.downloadStatus = jsonobject.optInt(ByteStringDecoder.decodeString(new byte[] {}, 81),
                new Integer(ByteStringDecoder.decodeString(new byte[] {}, 235)).intValue());
        // resourceType and freeDisk take the optInt/optLong default of 0 when absent, which
        // matches the zero checks in writeFields.
        warmupreportmessage.resourceType = jsonobject.optInt(StringDecoder.decode(new byte[] {}, 180));
        warmupreportmessage.resourceKey = jsonobject.optString(StringDecoder.decode(new byte[] {}, 51));
        // A JSON null arrives from optString as the text "null" and becomes "", like a missing
        // key; url, localItems and configItems get the same treatment below.
        if (JSONObject.NULL.toString().equals(warmupreportmessage.resourceKey)) {
            warmupreportmessage.resourceKey = "";
        }
        warmupreportmessage.url = jsonobject.optString(ByteStringDecoder.decodeString(new byte[] {}, 128));
        if (JSONObject.NULL.toString().equals(warmupreportmessage.url)) {
            warmupreportmessage.url = "";
        }
        warmupreportmessage.localItems = jsonobject.optString(StringDecoder.decode(new byte[] {}, 249));
        if (JSONObject.NULL.toString().equals(warmupreportmessage.localItems)) {
            warmupreportmessage.localItems = "";
        }
        warmupreportmessage.configItems = jsonobject.optString(StringDecoder.decode(new byte[] {}, 126));
        if (JSONObject.NULL.toString().equals(warmupreportmessage.configItems)) {
            warmupreportmessage.configItems = "";
        }
        warmupreportmessage.freeDisk = jsonobject.optLong(ByteStringDecoder.decodeString(new byte[] {}, 20));
    }

    private static JSONObject writeFields(WarmUpReportMessage warmupreportmessage, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // downloadStatus is always written, even at 0, so after a round trip its read-side default
        // is never used; every other field is written only when non-zero or non-empty.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 191), warmupreportmessage.downloadStatus);
        // Zero is skipped because readFields restores 0 for a missing key: resourceType 0 writes
        // nothing and reads back as 0.
        if (warmupreportmessage.resourceType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 135), warmupreportmessage.resourceType);
        }
        String s = warmupreportmessage.resourceKey;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 105), warmupreportmessage.resourceKey);
        }
        s = warmupreportmessage.url;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 109), warmupreportmessage.url);
        }
        s = warmupreportmessage.localItems;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 212), warmupreportmessage.localItems);
        }
        s = warmupreportmessage.configItems;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 3), warmupreportmessage.configItems);
        }
        // freeDisk follows the same rule: 0L is omitted, and optLong yields 0L for the absent key.
        if (warmupreportmessage.freeDisk != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 94), warmupreportmessage.freeDisk);
        }
        return jsonobject;
    }
}
