/*
 * Converts a BackTraceElement crash frame to and from a JSONObject. The public JsonConverter
 * methods cast the generic model and delegate to private static helpers. Parsing copies three
 * strings, a long, an int and a boolean out of the JSON, and turns a JSON null into an empty
 * string. Building writes each field only when it differs from its default, so empty strings,
 * zeros and false leave no key. Every key comes from a decoder call rather than a literal.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class BackTraceElementParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the caller passes any other model type.
        parseFromJson((BackTraceElement) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((BackTraceElement) jsonModel, json);
    }

    private static void parseFromJson(BackTraceElement backTraceElement, JSONObject json) {
        // A null source leaves every field of the element as it was rather than resetting it.
        if (json == null) {
            return;
        }
        backTraceElement.mLine = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 69));
        // optString renders a JSON null value as the text "null", so a key holding null would
        // otherwise store "null"; a real string "null" is also mapped to "".
        if (JSONObject.NULL.toString().equals(backTraceElement.mLine)) {
            backTraceElement.mLine = "";
        }
        backTraceElement.mMethodName = json.optString(StringDecoder.decodeString(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(backTraceElement.mMethodName)) {
            backTraceElement.mMethodName = "";
        }
        backTraceElement.mFileName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(backTraceElement.mFileName)) {
            backTraceElement.mFileName = "";
        }
        // A missing or non-numeric key yields 0 for the number fields, and the flag yields false,
        // through the opt defaults.
        backTraceElement.mLineNumber = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 92));
        backTraceElement.mIndex = json.optInt(StringDecoder.decodeString(new byte[]{}, 154));
        backTraceElement.mNeedClustering = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 128));
    }

    private static JSONObject buildJson(BackTraceElement backTraceElement, JSONObject json) {
        // With no target object supplied a fresh one is made, so callers may pass null and use the
        // returned object.
        if (json == null) {
            json = new JSONObject();
        }
        String line = backTraceElement.mLine;
        if (line != null && !line.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 118), backTraceElement.mLine);
        }
        String methodName = backTraceElement.mMethodName;
        if (methodName != null && !methodName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 43), backTraceElement.mMethodName);
        }
        String fileName = backTraceElement.mFileName;
        if (fileName != null && !fileName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 51), backTraceElement.mFileName);
        }
        long lineNumber = backTraceElement.mLineNumber;
        if (lineNumber != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 27), lineNumber);
        }
        int index = backTraceElement.mIndex;
        if (index != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 33), index);
        }
        boolean needClustering = backTraceElement.mNeedClustering;
        if (needClustering) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 98), needClustering);
        }
        return json;
    }
}
