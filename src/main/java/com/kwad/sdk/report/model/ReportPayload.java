/*
 * Serializes to nested JSON: each key and value in entries, plus sequence under a decoded key, go
 * into an inner object. That inner object is stored under a second decoded key of the returned
 * object, and type is not written by toJson.
 */
package com.kwad.sdk.report.model;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

@KsJson
public class ReportPayload extends CommercialEvent {
    public int type;
    public int sequence;
    public List<KeyValueInfo> entries;

    @Override
    public JSONObject toJson() {
        JSONObject kv = new JSONObject();
        // entries must be non-null; iterating a null list throws here.
        for (KeyValueInfo item : entries) {
            JsonUtils.putValue(kv, item.key, item.value);
        }
        JsonUtils.putValue(kv, NativeStringDecoder.decode(new byte[]{}, 75), sequence);

        JSONObject payload = new JSONObject();
        JsonUtils.putValue(payload, NativeStringDecoder.decode(new byte[]{}, 100), kv);
        return payload;
    }
}
