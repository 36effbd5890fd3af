/*
 * Maps a single integer status between a JsStatus model and JSON. Parsing reads it with a default
 * of 0, and building writes it only when nonzero, so 0 and an absent key are treated alike.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.StatusHandler.JsStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class JsStatusParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((JsStatus) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((JsStatus) jsonModel, json);
    }

    private static void parseFromJson(JsStatus jsStatus, JSONObject json) {
        // Null input leaves the existing status unchanged.
        if (json == null) {
            return;
        }
        jsStatus.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 53));
    }

    private static JSONObject buildJson(JsStatus jsStatus, JSONObject json) {
        // Reusing a passed-in object lets the status be added next to keys the caller has already
        // set.
        if (json == null) {
            json = new JSONObject();
        }
        int status = jsStatus.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 130), status);
        }
        return json;
    }
}
