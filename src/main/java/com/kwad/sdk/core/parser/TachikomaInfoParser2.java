/*
 * Reads and writes the single int value of a TachikomaInfo3 as JSON; the public overrides cast the
 * model and call static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class TachikomaInfoParser2 implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3) jsonModel, json);
    }

    private static void parseFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 tachikomaInfo3, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key gives 0 through optInt, and null JSON returns earlier and
        // leaves value unchanged.
        tachikomaInfo3.value = json.optInt(NativeStringDecoder.decodeString(new byte[0], 75));
    }

    private static org.json.JSONObject writeFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 tachikomaInfo3, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // 0 is treated as unset and left out, so a value of 0 writes an empty object; the method
        // returns the passed object, or a new one if it was null.
        if (tachikomaInfo3.value != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 246), tachikomaInfo3.value);
        }
        return json;
    }
}
