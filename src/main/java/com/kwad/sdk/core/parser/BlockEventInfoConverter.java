/*
 * Reads and writes the BlockEvent.Info fields timestamp, repeatCount, mainThread, stackTrace and
 * duration as JSON. parseJson and toJson cast the model and delegate to static helpers, and a
 * model of another type makes the cast throw ClassCastException. Unlike the other fields,
 * repeatCount is written unconditionally and is read with an explicit default rather than 0.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class BlockEventInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((BlockEvent.Info) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((BlockEvent.Info) model, json);
    }

    private static void readFromJson(BlockEvent.Info info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, 45));
        // When the key is missing, the default is a decoded string parsed as an integer, so that
        // string must be numeric or the Integer constructor throws NumberFormatException.
        info.repeatCount = json.optInt(StringDecoder.decode(new byte[]{}, 14), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 47)).intValue());
        info.mainThread = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 180));
        info.stackTrace = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 224));
        // a JSON null is read back as the text "null"; keep it empty instead
        if (JSONObject.NULL.toString().equals(info.stackTrace)) {
            info.stackTrace = "";
        }
        info.duration = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 39));
    }

    private static JSONObject writeToJson(BlockEvent.Info info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 61), info.timestamp);
        }
        // repeatCount is written even when it is zero, so an explicit 0 survives and is not
        // replaced by the reader's default.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 148), info.repeatCount);
        // Only true is written; false is left out because optBoolean returns false for a missing
        // key.
        if (info.mainThread) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 17), info.mainThread);
        }
        if (info.stackTrace != null && !info.stackTrace.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 25), info.stackTrace);
        }
        if (info.duration != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 92), info.duration);
        }
        return json;
    }
}
