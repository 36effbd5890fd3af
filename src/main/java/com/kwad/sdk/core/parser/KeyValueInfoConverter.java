/*
 * Converts a KeyValueInfo, a string key with an int value, to and from JSON for JsonParser2;
 * parseJson and toJson cast the model and pass it to parseFields and writeFields.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.KeyValueInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class KeyValueInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((KeyValueInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((KeyValueInfo) jsonModel, json);
    }

    private static void parseFields(KeyValueInfo keyValueInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        keyValueInfo.key = json.optString(StringDecoder.decodeString(new byte[]{}, 189));
        // A key whose text equals JSONObject.NULL's string form is stored as empty; a missing
        // value reads as 0 through optInt.
        if (JSONObject.NULL.toString().equals(keyValueInfo.key)) {
            keyValueInfo.key = "";
        }
        keyValueInfo.value = json.optInt(StringDecoder.decodeString(new byte[]{}, 108));
    }

    private static JSONObject writeFields(KeyValueInfo keyValueInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String key = keyValueInfo.key;
        // An empty key and a zero value are each left out separately, so a pair with a key set and
        // value 0 writes only the key.
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 238), keyValueInfo.key);
        }
        int value = keyValueInfo.value;
        if (value != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 106), value);
        }
        return result;
    }
}
