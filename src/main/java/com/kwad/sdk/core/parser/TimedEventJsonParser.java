/*
 * Copies a TimedEvent's long timestamp and int count between the model and a JSONObject, treating
 * 0 as absent: missing keys read as 0 and zero fields are not written.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.install.tracking.record.TimedEvent;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link TimedEvent} from and to JSON; the field keys are decoded at runtime.
 */
public final class TimedEventJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TimedEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TimedEvent) model, json);
    }

    private static void readFields(TimedEvent timedEvent, JSONObject json) {
        // A null source leaves the event unchanged.
        if (json == null) {
            return;
        }
        // The timestamp is read as a long, so values beyond the int range are kept, while the
        // count uses optInt.
        timedEvent.timestamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 121));
        timedEvent.count = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 142));
    }

    private static JSONObject writeFields(TimedEvent timedEvent, JSONObject json) {
        // With a null target a new object is returned; a timestamp of 0 and a count of 3 produce
        // an object holding only the count entry.
        JSONObject result = json == null ? new JSONObject() : json;
        if (timedEvent.timestamp != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 157), timedEvent.timestamp);
        }
        if (timedEvent.count != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 49), timedEvent.count);
        }
        return result;
    }
}
