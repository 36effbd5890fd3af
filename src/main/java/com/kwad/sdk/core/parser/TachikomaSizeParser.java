/*
 * Reads and writes the height of a size model as JSON. parseJson and toJson cast the model and
 * delegate to a private reader, which sets height in place, and to a writer, which fills the given
 * JSONObject or a new one.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaSize;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaSizeParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TachikomaSize) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TachikomaSize) model, json);
    }

    private static void readFields(TachikomaSize tachikomaSize, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaSize.height = json.optInt(StringDecoder.decode(new byte[0], 7));
    }

    private static JSONObject writeFields(TachikomaSize tachikomaSize, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int i = tachikomaSize.height;
        // A zero height is not written. optInt reads the absent key back as 0, so the value
        // survives a round trip.
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 70), i);
        }
        return json;
    }
}
