/*
 * Converts a NativeBackTraceElement to and from JSON through two strings, mBuildId and mPc.
 * Reading normalises a JSON null into an empty string. Writing skips null or empty strings, so an
 * absent field always reads back as "".
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.NativeBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NativeBackTraceElementParser implements JsonParser2 {
    private static void readFields(NativeBackTraceElement nativeBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeBackTraceElement.mBuildId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 77));
        // If optString yields the text form of JSONObject.NULL, as it can when the key holds JSON
        // null, the field becomes "". A real string with that same text is also turned into "".
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mBuildId)) {
            nativeBackTraceElement.mBuildId = "";
        }
        nativeBackTraceElement.mPc = jSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 208));
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mPc)) {
            nativeBackTraceElement.mPc = "";
        }
    }

    private static JSONObject writeFields(NativeBackTraceElement nativeBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty values are both left out. Either one then reads back as "" through
        // optString's default for a missing key.
        if (nativeBackTraceElement.mBuildId != null && !nativeBackTraceElement.mBuildId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 5), nativeBackTraceElement.mBuildId);
        }
        if (nativeBackTraceElement.mPc != null && !nativeBackTraceElement.mPc.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 156), nativeBackTraceElement.mPc);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((NativeBackTraceElement)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((NativeBackTraceElement)jsonModel, jSONObject);
    }
}
