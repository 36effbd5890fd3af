/*
 * Converts the single enabled flag of TachikomaState to and from JSON through the JsonParser2
 * interface, casting the generic model to TachikomaState before delegating to private static
 * helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaStateConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((TachikomaState) jsonModel, json);
    }

    private static void parseFromJson(TachikomaState state, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent or non-boolean values read as false, and a null json leaves the flag as it was.
        state.enabled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 113));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((TachikomaState) jsonModel, json);
    }

    private static JSONObject toJson(TachikomaState state, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a disabled state serializes to an empty object when a new one
        // was created.
        if (state.enabled) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 83), state.enabled);
        }
        return json;
    }
}
