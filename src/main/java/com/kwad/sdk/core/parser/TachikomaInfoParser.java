/*
 * Reads and writes the single int field type of a TachikomaInfo2 through an org.json object. The
 * interface methods cast the JsonModel and call static helpers. A missing or non-numeric value
 * reads as 0, and a type of 0 is left out when writing.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.support.StringDecoder;

public final class TachikomaInfoParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * The cast throws ClassCastException for any other JsonModel type.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillFromJson((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2) model, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2) model, json);
    }

    /**
     * A null json leaves type unchanged. Otherwise type becomes optInt's value, which is 0 when
     * the key is absent.
     */
    private static void fillFromJson(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2 tachikomaInfo2, org.json.JSONObject json) {
        if (json != null) {
            tachikomaInfo2.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 8));
        }
    }

    /**
     * Returns the caller's json, or a new object when json is null.
     */
    private static org.json.JSONObject buildJson(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2 tachikomaInfo2, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // type 0 writes no key, so it reads back as 0 on the next parse.
        if (tachikomaInfo2.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 170), tachikomaInfo2.type);
        }
        return json;
    }
}
