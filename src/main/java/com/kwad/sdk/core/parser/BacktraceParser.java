/*
 * Converts a Backtrace, which is a list of BackTraceElement frames plus a frame count, to and from
 * JSON. Parsing hands each array entry to BackTraceElement's own parseJson. Building passes the
 * whole list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.crash.message.Backtrace;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BacktraceParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((Backtrace) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((Backtrace) jsonModel, json);
    }

    private static void parseFromJson(Backtrace backtrace, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced on every parse, even when the array key is absent, so parsing an
        // object without it ends with an empty list rather than keeping old frames.
        backtrace.mBacktraces = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 199));
        if (array != null) {
            // Entries are parsed in array order, so list index i matches array position i; an
            // array of three objects gives three elements.
            for (int i = 0; i < array.length(); i++) {
                JsonParseable backTraceElement = new BackTraceElement();
                backTraceElement.parseJson(array.optJSONObject(i));
                backtrace.mBacktraces.add((BackTraceElement) backTraceElement);
            }
        }
        backtrace.mFrame = json.optInt(StringDecoder.decodeString(new byte[]{}, 196));
    }

    private static JSONObject buildJson(Backtrace backtrace, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the frame count, the list is written with no null or empty check.
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 74), backtrace.mBacktraces);
        int frame = backtrace.mFrame;
        // A frame count of 0 is omitted; optInt also yields 0 for a missing key, so 0 and absent
        // read the same.
        if (frame != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 0), frame);
        }
        return json;
    }
}
