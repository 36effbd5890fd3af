/*
 * Reads and writes the status code and error message of a JsCallResult, casting the model in
 * parseJson and toJson before delegating to the private helpers. A zero status and an empty
 * message count as absent in both directions.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class JsResultParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult) jsonModel, json);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult jsCallResult, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric status reads as 0 through optInt's default.
        jsCallResult.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 176));
        jsCallResult.errorMsg = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(jsCallResult.errorMsg)) {
            jsCallResult.errorMsg = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult jsCallResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Omitting status 0 keeps round trips stable: writing status 0 leaves out the key, and
        // reading that object back gives 0 again.
        if (jsCallResult.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 232), jsCallResult.status);
        }
        // An errorMsg read as the text "null" was turned into "" and so is not written out.
        if (jsCallResult.errorMsg != null && !jsCallResult.errorMsg.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 26), jsCallResult.errorMsg);
        }
        return json;
    }
}
