/*
 * Reads and writes the three string fields of a JavaScript bridge call (method name, data and
 * callback id). Each read normalizes a missing key to "" and a JSON null to "". Each write skips
 * null or empty strings. After a round trip, a field that was null in the input is therefore
 * absent from the output.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class JsCallParamsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsCallHandler.JsCallParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsCallHandler.JsCallParams) jsonModel, jSONObject);
    }

    private static void readFields(JsCallHandler.JsCallParams jsCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for a missing key and "null" for a JSON null, because it converts
        // JSONObject.NULL with toString.
        jsCallParams.methodName = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 74));
        // Both a JSON null and the literal text "null" become "". For example, {key: null} gives
        // "null" here and then "".
        if (JSONObject.NULL.toString().equals(jsCallParams.methodName)) {
            jsCallParams.methodName = "";
        }
        jsCallParams.data = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(jsCallParams.data)) {
            jsCallParams.data = "";
        }
        jsCallParams.callbackId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(jsCallParams.callbackId)) {
            jsCallParams.callbackId = "";
        }
    }

    private static JSONObject writeFields(JsCallHandler.JsCallParams jsCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = jsCallParams.methodName;
        // Null and empty values produce no entry at all, rather than an empty string.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 72), jsCallParams.methodName);
        }
        String str2 = jsCallParams.data;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 240), jsCallParams.data);
        }
        String str3 = jsCallParams.callbackId;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 83), jsCallParams.callbackId);
        }
        return jSONObject;
    }
}
