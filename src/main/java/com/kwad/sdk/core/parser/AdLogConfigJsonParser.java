/*
 * Copies an ad log configuration model to and from a JSONObject. parseJson and toJson cast the
 * generic JsonModel to AdLogConfig and hand it to the static readFields and writeFields helpers.
 * Reading does nothing when the JSON is null, and it overwrites all five fields otherwise. Writing
 * adds entries to the given object, or to a new one when none is passed, and returns it. The two
 * booleans are written only when true, while the three numbers are always written.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdLogConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type, so this parser must only be
        // paired with AdLogConfig.
        readFields((com.kwad.sdk.core.adlog.request.AdLogConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.adlog.request.AdLogConfig) jsonModel, jSONObject);
    }

    private static void readFields(com.kwad.sdk.core.adlog.request.AdLogConfig adLogConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing or the value can't be read as a boolean.
        adLogConfig.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 146));
        // The fallback used for a missing or non-numeric entry is parsed from a decoded string on
        // every call.
        adLogConfig.maxCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 44), new Integer(StringDecoder.decodeString(new byte[]{}, 121)).intValue());
        // This value is read with optLong, so it keeps the full 64-bit range, unlike the int
        // fields.
        adLogConfig.interval = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 163), new Long(NativeStringDecoder.decodeString(new byte[]{}, 92)).longValue());
        adLogConfig.maxRetry = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 47), new Integer(StringDecoder.decodeString(new byte[]{}, 41)).intValue());
        adLogConfig.flag = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 44));
    }

    private static JSONObject writeFields(com.kwad.sdk.core.adlog.request.AdLogConfig adLogConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false value is left out rather than written.
        if (adLogConfig.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 70), adLogConfig.enabled);
        }
        // Zero is still written for the numeric fields, unlike the booleans, which are skipped
        // when false.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 83), adLogConfig.maxCount);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 166), adLogConfig.interval);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 124), adLogConfig.maxRetry);
        if (adLogConfig.flag) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 59), adLogConfig.flag);
        }
        return jSONObject;
    }
}
