/*
 * Fills a JSONObject through a chain: the linked writer, when set, writes first, and the current
 * time in milliseconds is put last, replacing any earlier value stored under that key.
 */
package com.bytedance.sdk.openadsdk.json;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 链式写入，最后写入当前时间戳
 */
public class TimestampJsonWriter implements JsonWriter {
    public JsonWriter next;
    @Override
    public void writeJson(JSONObject jsonObject) throws JSONException {
        if (next != null) {
            next.writeJson(jsonObject);
        }
        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 59), System.currentTimeMillis());
    }
}
