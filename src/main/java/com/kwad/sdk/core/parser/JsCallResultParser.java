/*
 * Maps a JsCallHandler.JsCallResult to and from a JSONObject. The public JsonParser2 methods cast
 * the generic model and hand off to private static helpers, which read or write four fields: an
 * int error code, an int sub code, a long timestamp and a success flag. Reading uses opt getters,
 * so a missing key yields 0 or false. Writing leaves out any field still at that default, so
 * reading back a written object restores the same values.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class JsCallResultParser implements JsonParser2 {
    private static void readFields(JsCallHandler.JsCallResult result, JSONObject jSONObject) {
        // A null source returns at once and leaves every field of the result as it was, without
        // resetting it to defaults.
        if (jSONObject == null) {
            return;
        }
        result.errorCode = jSONObject.optInt(StringDecoder.decode(new byte[0], 132));
        result.subCode = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 69));
        result.timestamp = jSONObject.optLong(StringDecoder.decode(new byte[0], 122));
        result.success = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[0], 11));
    }

    private static JSONObject writeFields(JsCallHandler.JsCallResult result, JSONObject jSONObject) {
        // With no target, a fresh object is built. Otherwise keys are added to the caller's
        // object, and that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped. For example, errorCode 0 writes no key, and optInt on the missing key
        // reads it back as 0.
        if (result.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 134), result.errorCode);
        }
        if (result.subCode != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 77), result.subCode);
        }
        if (result.timestamp != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 152), result.timestamp);
        }
        if (result.success) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 98), result.success);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsCallHandler.JsCallResult)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsCallHandler.JsCallResult)jsonModel, jSONObject);
    }
}
