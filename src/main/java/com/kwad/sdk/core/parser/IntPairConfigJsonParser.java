/*
 * Copies the two int values of IntPairConfig between the model and a JSONObject, reading each with
 * a default for a missing or non-numeric key and writing both unconditionally.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.SingleValueConfigItem.IntPairConfig;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link IntPairConfig} from and to JSON; keys and defaults are decoded at runtime.
 */
public final class IntPairConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((IntPairConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((IntPairConfig) model, json);
    }

    private static void readFields(IntPairConfig intPairConfig, JSONObject json) {
        // A null source leaves both values unchanged.
        if (json == null) {
            return;
        }
        // The fallback comes from a decoded string parsed by new Integer(String), which runs on
        // every read, so non-integer text there throws NumberFormatException even when the key is
        // present.
        intPairConfig.firstValue = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 191), new Integer(StringDecoder.decodeString(new byte[]{}, 62)).intValue());
        intPairConfig.secondValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 132), new Integer(StringDecoder.decodeString(new byte[]{}, 46)).intValue());
    }

    private static JSONObject writeFields(IntPairConfig intPairConfig, JSONObject json) {
        // Writing both values even when 0 lets a stored 0 override the default on the next read.
        JSONObject result = json == null ? new JSONObject() : json;
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 159), intPairConfig.firstValue);
        JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 49), intPairConfig.secondValue);
        return result;
    }
}
