/*
 * Persists a fullscreen show record: the time of the last show as a long and the show count as an
 * int. Both are read with optLong/optInt, so missing or non-numeric members become 0.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.fullscreen.cache.ShowRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class FullscreenTimingJsonParser implements JsonParser2 {

    @Override
    public final void readJson(JsonModel model, JSONObject json) {
        parseFields((ShowRecord) model, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject json) {
        return writeFields((ShowRecord) model, json);
    }

    private static void parseFields(ShowRecord record, JSONObject json) {
        if (json == null) {
            return;
        }
        record.lastShowTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 19));
        record.showCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 127));
    }

    private static JSONObject writeFields(ShowRecord record, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset and is not written, and reading the absent key gives 0 again.
        // Example: lastShowTime 0 with showCount 3 writes a single member, and reading it back
        // restores both values.
        if (record.lastShowTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 80), record.lastShowTime);
        }
        if (record.showCount != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 177), record.showCount);
        }
        return json;
    }
}
