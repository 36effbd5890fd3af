/*
 * Translates the four integer settings of StreamConfig to and from JSON: stream type, start delay,
 * interval and buffer size. Each is read with optInt, so a missing or non-numeric key gives 0.
 * Each is written only when nonzero, so a default config builds an empty object.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.request.model.StreamRequest.StreamConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class StreamConfigParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((StreamConfig) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((StreamConfig) jsonModel, json);
    }

    private static void parseFromJson(StreamConfig streamConfig, JSONObject json) {
        // Null input keeps whatever values the config already holds.
        if (json == null) {
            return;
        }
        // Fields are read independently, so one bad key zeroes only its own field.
        streamConfig.streamType = json.optInt(StringDecoder.decodeString(new byte[]{}, 116));
        streamConfig.startDelay = json.optInt(StringDecoder.decodeString(new byte[]{}, 49));
        streamConfig.interval = json.optInt(StringDecoder.decodeString(new byte[]{}, 41));
        streamConfig.bufferSize = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 143));
    }

    private static JSONObject buildJson(StreamConfig streamConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is checked separately; a config with streamType 2 and the rest 0 builds an
        // object holding only the stream-type key.
        int streamType = streamConfig.streamType;
        if (streamType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 122), streamType);
        }
        int startDelay = streamConfig.startDelay;
        if (startDelay != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 145), startDelay);
        }
        int interval = streamConfig.interval;
        if (interval != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 182), interval);
        }
        // A buffer size of 0 cannot be told apart from unset and is dropped.
        int bufferSize = streamConfig.bufferSize;
        if (bufferSize != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 130), bufferSize);
        }
        return json;
    }
}
