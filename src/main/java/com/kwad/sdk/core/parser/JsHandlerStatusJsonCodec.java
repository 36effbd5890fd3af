/*
 * Reads and writes the single status int of a JsHandlerStatusInfo through JsonParser2, with an
 * unchecked cast of the model in both directions.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.StatusHandler.JsHandlerStatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.text.decode.util.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerStatusJsonCodec implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readStatus((JsHandlerStatusInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeStatus((JsHandlerStatusInfo) model, json);
    }

    /**
     * A null object leaves the status unchanged; a missing or non-numeric value sets it to
     * optInt's default of 0.
     */
    private static void readStatus(JsHandlerStatusInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 154));
    }

    private static JSONObject writeStatus(JsHandlerStatusInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is omitted because it reads back as 0 through optInt; a null json argument is
        // replaced by a new object, which is returned.
        if (info.status != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 150), info.status);
        }
        return json;
    }
}
