/*
 * Converts JsMessageHandler.MessageParam, which holds one message string, to and from JSON. The
 * public methods cast the JsonModel argument, so passing another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.JsMessageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class JsMessageParamConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((JsMessageHandler.MessageParam) jsonModel, json);
    }

    private static void parseFromJson(JsMessageHandler.MessageParam param, JSONObject json) {
        if (json == null) {
            return;
        }
        param.message = json.optString(StringDecoder.decodeString(new byte[]{}, 174));
        // A JSON null read through optString arrives as the string "null" and is turned into an
        // empty string here.
        if (JSONObject.NULL.toString().equals(param.message)) {
            param.message = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsMessageHandler.MessageParam) jsonModel, json);
    }

    private static JSONObject toJson(JsMessageHandler.MessageParam param, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = param.message;
        // A null or empty message writes nothing, so json is returned unchanged apart from its
        // creation when null was passed.
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 182), param.message);
        }
        return json;
    }
}
