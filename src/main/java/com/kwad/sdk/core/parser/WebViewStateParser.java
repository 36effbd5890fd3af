/*
 * Converts a WebViewStateModel's ready flag and integer state to and from JSON. Parsing yields
 * false and 0 for missing keys. Building adds the ready key only when true and the state key only
 * when nonzero, so a model that is not ready with state 0 builds an empty object.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.handlers.WebViewStateHandler.WebViewStateModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewStateParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((WebViewStateModel) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((WebViewStateModel) jsonModel, json);
    }

    private static void parseFromJson(WebViewStateModel webViewStateModel, JSONObject json) {
        // Null input keeps the model's current flag and state.
        if (json == null) {
            return;
        }
        webViewStateModel.isReady = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 24));
        webViewStateModel.state = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 199));
    }

    private static JSONObject buildJson(WebViewStateModel webViewStateModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The two fields are written independently; isReady true with state 0 gives an object
        // holding only the ready key.
        if (webViewStateModel.isReady) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 12), webViewStateModel.isReady);
        }
        int state = webViewStateModel.state;
        // A state of 0 is treated as unset and skipped.
        if (state != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 111), state);
        }
        return json;
    }
}
