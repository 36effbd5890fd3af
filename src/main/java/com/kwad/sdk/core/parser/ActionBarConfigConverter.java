/*
 * Maps a CloseTimerHandler.CloseInfo to and from JSON: parseJson and toJson cast the model and
 * hand it to a private static reader or writer that holds the field logic. The reader copies type
 * and remaining from two keys, and the writer emits each one only when it is non-zero, so a zero
 * value and a missing key read back the same.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.h.a.webview.CloseTimerHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class ActionBarConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((CloseTimerHandler.CloseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((CloseTimerHandler.CloseInfo) model, json);
    }

    private static void readFromJson(CloseTimerHandler.CloseInfo closeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, which is the same value the
        // writer leaves out.
        closeInfo.type = json.optInt(StringDecoder.decode(new byte[]{}, 94));
        closeInfo.remaining = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 252));
    }

    private static JSONObject writeToJson(CloseTimerHandler.CloseInfo closeInfo, JSONObject json) {
        // A null target gets a fresh JSONObject, so callers may pass null and use the returned
        // object.
        if (json == null) {
            json = new JSONObject();
        }
        if (closeInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 107), closeInfo.type);
        }
        if (closeInfo.remaining != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 164), closeInfo.remaining);
        }
        return json;
    }
}
