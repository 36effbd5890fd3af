/*
 * Copies a crash report between the fields of a CrashInfo model and a JSONObject, in both
 * directions. fromJson reads each field with org.json's opt getters, so a missing or mistyped key
 * falls back to 0 or the empty string instead of throwing. The text "null" is folded to the empty
 * string. toJson writes only fields that hold a non-default value, so zero ints and null or empty
 * strings are left out. Each key is produced by a decodeString call, and the read side and the
 * write side make separate calls for the same field.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class CrashInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast comes before the null check, so a model of another type throws
        // ClassCastException even when there is no JSON.
        CrashInfo crashInfo = (CrashInfo) jsonModel;
        // A null source leaves every field of the model unchanged rather than resetting it.
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value cannot be read as a number.
        crashInfo.crashType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 94));
        crashInfo.sdkTag = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 94));
        // optString turns an explicit JSON null into the text "null", which equals
        // JSONObject.NULL.toString(). This comparison maps that case, and a real "null" string, to
        // the empty string.
        if (JSONObject.NULL.toString().equals(crashInfo.sdkTag)) {
            crashInfo.sdkTag = "";
        }
        crashInfo.exceptionType = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionType)) {
            crashInfo.exceptionType = "";
        }
        crashInfo.sdkType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 45));
        crashInfo.exceptionMessage = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionMessage)) {
            crashInfo.exceptionMessage = "";
        }
        crashInfo.stackTrace = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
            crashInfo.stackTrace = "";
        }
        crashInfo.version = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.processName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(crashInfo.processName)) {
            crashInfo.processName = "";
        }
        crashInfo.threadName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
            crashInfo.threadName = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same cast as in fromJson, so a mismatched model type fails here.
        CrashInfo crashInfo = (CrashInfo) jsonModel;
        // A null target gets a fresh object. Otherwise the fields are added to the caller's
        // object, which is also the one returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero counts as unset and is not written. A crashType of 0 and a missing key both read
        // back as 0, so nothing is lost.
        if (crashInfo.crashType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 18), crashInfo.crashType);
        }
        // Null and empty strings are skipped. Reading such output back gives "" for this field,
        // because optString returns "" for a missing key, not null.
        if (!(crashInfo.sdkTag == null || crashInfo.sdkTag.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 226), crashInfo.sdkTag);
        }
        if (!(crashInfo.exceptionType == null || crashInfo.exceptionType.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 10), crashInfo.exceptionType);
        }
        if (crashInfo.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 220), crashInfo.sdkType);
        }
        if (!(crashInfo.exceptionMessage == null || crashInfo.exceptionMessage.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 51), crashInfo.exceptionMessage);
        }
        if (!(crashInfo.stackTrace == null || crashInfo.stackTrace.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 16), crashInfo.stackTrace);
        }
        if (!(crashInfo.version == null || crashInfo.version.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 20), crashInfo.version);
        }
        if (!(crashInfo.processName == null || crashInfo.processName.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 83), crashInfo.processName);
        }
        if (!(crashInfo.threadName == null || crashInfo.threadName.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 74), crashInfo.threadName);
        }
        return jsonObject;
    }
}
