/*
 * Converts a ThreadTaskConfig's sampleRate, threshold and interval to and from JSON, with
 * parseJson and toJson casting the model and delegating to static helpers. The writer omits each
 * field that is zero, and the reader's optInt and optLong return 0 for an absent key, so zero
 * values round-trip without being stored.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadTaskConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class ThreadTaskConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((ThreadTaskConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((ThreadTaskConfig) model, json);
    }

    private static void readFromJson(ThreadTaskConfig threadTaskConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        threadTaskConfig.sampleRate = json.optInt(StringDecoder.decode(new byte[]{}, 47));
        threadTaskConfig.threshold = json.optInt(StringDecoder.decode(new byte[]{}, 24));
        // interval is a long read with optLong, while sampleRate and threshold are read as int.
        threadTaskConfig.interval = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 156));
    }

    private static JSONObject writeToJson(ThreadTaskConfig threadTaskConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: sampleRate 10, threshold 0 and interval 500 write two keys, and threshold reads
        // back as 0.
        if (threadTaskConfig.sampleRate != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 227), threadTaskConfig.sampleRate);
        }
        if (threadTaskConfig.threshold != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 116), threadTaskConfig.threshold);
        }
        if (threadTaskConfig.interval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 243), threadTaskConfig.interval);
        }
        return json;
    }
}
