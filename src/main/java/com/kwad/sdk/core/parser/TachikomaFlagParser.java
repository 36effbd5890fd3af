/*
 * Maps the boolean enabled flag of TachikomaFlag to and from JSON. Parsing uses optBoolean, which
 * gives false for a missing or non-boolean key, and building writes the key only when the flag is
 * true.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlag;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public final class TachikomaFlagParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((TachikomaFlag) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((TachikomaFlag) jsonModel, json);
    }

    private static void parseFromJson(TachikomaFlag tachikomaFlag, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean also accepts the strings "true" and "false", ignoring case.
        tachikomaFlag.enabled = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 230));
    }

    private static JSONObject buildJson(TachikomaFlag tachikomaFlag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A false flag leaves no key, and the optBoolean default reads a missing key back as
        // false.
        if (tachikomaFlag.enabled) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 222), tachikomaFlag.enabled);
        }
        return json;
    }
}
