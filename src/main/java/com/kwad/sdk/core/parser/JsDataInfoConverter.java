/*
 * Converts the single data string of a JsDataInfo to and from JSON for JsonParser2, casting in
 * parseJson and toJson and delegating to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.data.JsDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class JsDataInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((JsDataInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsDataInfo) jsonModel, json);
    }

    private static void parseFields(JsDataInfo jsDataInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        jsDataInfo.data = json.optString(StringDecoder.decodeString(new byte[]{}, 23));
        // Text equal to JSONObject.NULL's string form becomes empty, so a null marker and a
        // missing key both leave data as the empty string.
        if (JSONObject.NULL.toString().equals(jsDataInfo.data)) {
            jsDataInfo.data = "";
        }
    }

    private static JSONObject writeFields(JsDataInfo jsDataInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String data = jsDataInfo.data;
        // Null and empty data are both omitted, and parseFields reads that back as the empty
        // string.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 19), jsDataInfo.data);
        }
        return result;
    }
}
