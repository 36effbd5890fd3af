/*
 * Maps an AdConfigData model to and from a JSON object holding four integer settings. parseJson
 * and toJson cast the generic JsonModel and hand off to the private readFields and writeFields, so
 * any other model type throws ClassCastException. The keys and read defaults come from
 * decodeString calls at runtime, and the write side uses its own decode calls for the keys.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class ConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((com.kwad.sdk.core.config.AdConfigData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((com.kwad.sdk.core.config.AdConfigData) jsonModel, json);
    }

    /**
     * A null object leaves the model untouched. Otherwise each setting takes the JSON value, or
     * the decoded default when the key is absent or not numeric. new Integer parses that default
     * and throws NumberFormatException if the decoded text is not an integer.
     */
    private static void readFields(com.kwad.sdk.core.config.AdConfigData adConfigData, JSONObject json) {
        if (json == null) {
            return;
        }
        // Defaults are decoded from strings at runtime
        adConfigData.firstSetting = json.optInt(StringDecoder.decodeString(new byte[]{}, 152), new Integer(StringDecoder.decodeString(new byte[]{}, 91)).intValue());
        adConfigData.secondSetting = json.optInt(StringDecoder.decodeString(new byte[]{}, 240), new Integer(StringDecoder.decodeString(new byte[]{}, 97)).intValue());
        adConfigData.thirdSetting = json.optInt(StringDecoder.decodeString(new byte[]{}, 166), new Integer(StringDecoder.decodeString(new byte[]{}, 229)).intValue());
        adConfigData.fourthSetting = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 216), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 113)).intValue());
    }

    /**
     * All four settings are written even when zero, unlike the sibling parsers. A null target gets
     * a new object; otherwise the caller's object is filled and returned.
     */
    private static JSONObject writeFields(com.kwad.sdk.core.config.AdConfigData adConfigData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 55), adConfigData.firstSetting);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 115), adConfigData.secondSetting);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 108), adConfigData.thirdSetting);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 253), adConfigData.fourthSetting);
        return json;
    }
}
