/*
 * Holds six event settings parsed from a JSON object by fromJson and turned back into JSON by
 * toJson. Every key is optional, and missing ones read as 0, 0L or false.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EventConfig {

    private int eventType;
    private int batchSize;
    private long lastReportTime;
    private int sampleRate;
    private int maxBytes;
    private boolean filterEnabled;

    /**
     * Returns null for null input, so callers must check the result. Otherwise every field is read
     * without explicit defaults, so an empty object gives all zeros and false.
     */
    public static EventConfig fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        EventConfig config = new EventConfig();
        config.eventType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 177));
        config.sampleRate = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 133));
        config.lastReportTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 168));
        config.batchSize = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 77));
        config.maxBytes = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 74));
        config.filterEnabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 76));
        return config;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getEventType() {
        return eventType;
    }

    public int getMaxBytes() {
        return maxBytes;
    }

    /**
     * Builds a new object on each call. A JSONException is logged and the object is returned with
     * only the keys written before the failure.
     */
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 70), this.eventType);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 181), this.sampleRate);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 12), this.lastReportTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 44), this.batchSize);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 138), this.maxBytes);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 76), this.filterEnabled);
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        return jsonObject;

    }


    public boolean isFilterEnabled() {
        return filterEnabled;
    }
}
