/*
 * Carries the integer version of a TachikomaConfig to and from JSON. Parsing falls back to a
 * default version when the key is missing. Building always writes the version, even when it is 0.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaConfigParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((TachikomaConfig) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((TachikomaConfig) jsonModel, json);
    }

    private static void parseFromJson(TachikomaConfig tachikomaConfig, JSONObject json) {
        // Null input returns before the fallback is computed, so the version keeps its prior
        // value; otherwise the fallback string is turned into an Integer on every call, and a
        // non-numeric value would throw NumberFormatException even when the key is present.
        if (json == null) {
            return;
        }
        // the fallback value is itself stored as an encoded numeric string
        tachikomaConfig.version = json.optInt(StringDecoder.decodeString(new byte[]{}, 20), new Integer(StringDecoder.decodeString(new byte[]{}, 180)).intValue());
    }

    private static JSONObject buildJson(TachikomaConfig tachikomaConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // No zero check guards this write, so a version of 0 is still put into the object.
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 13), tachikomaConfig.version);
        return json;
    }
}
