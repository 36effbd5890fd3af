/*
 * Maps a JSON object onto a KeyValueInfo with two string fields and writes those fields back,
 * acting as the JsonParser2 for that model. The public overrides cast the generic JsonModel and
 * forward to private static helpers, so passing any other model type throws ClassCastException.
 * Reading turns a JSON null into an empty string, and writing leaves out null and empty fields, so
 * an empty field reads back as empty.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValueInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class KeyValueParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((KeyValueInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((KeyValueInfo) model, json);
    }

    /**
     * A null object leaves the model untouched, and a missing key gives an empty string from
     * optString.
     */
    private static void parseJson(final KeyValueInfo keyValueInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        keyValueInfo.key = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 152));
        if (JSONObject.NULL.toString().equals(keyValueInfo.key)) {
            keyValueInfo.key = "";
        }
        keyValueInfo.value = json.optString(StringDecoder.decodeString(new byte[]{}, 173));
        if (JSONObject.NULL.toString().equals(keyValueInfo.value)) {
            keyValueInfo.value = "";
        }
    }

    private static JSONObject toJson(final KeyValueInfo keyValueInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (keyValueInfo.key != null && !"".equals(keyValueInfo.key)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 30), keyValueInfo.key);
        }
        if (keyValueInfo.value != null && !"".equals(keyValueInfo.value)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 59), keyValueInfo.value);
        }
        return json;
    }
}
