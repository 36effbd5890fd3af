/*
 * Serializes a ThreadPoolConfig snapshot of pool name, sizes, counts, timing and priority to and
 * from flat JSON keys. parseJson and toJson cast the model and delegate to static helpers that
 * read or write each field in the same order. Every field is optional on both sides: the writer
 * skips a null or empty name and zero numbers, and the reader's opt calls turn a missing key back
 * into "" or 0, so defaults round-trip without being stored.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadPoolConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class ThreadPoolConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((ThreadPoolConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((ThreadPoolConfig) model, json);
    }

    private static void readFromJson(ThreadPoolConfig threadPoolConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        threadPoolConfig.poolName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 16));
        // a JSON null is read back as the text "null"; keep it empty instead
        if (JSONObject.NULL.toString().equals(threadPoolConfig.poolName)) {
            threadPoolConfig.poolName = "";
        }
        // Int fields use optInt, while the time and task-count fields use optLong; reading a value
        // beyond the int range with optInt would truncate it, so each getter has to match its
        // field's type.
        threadPoolConfig.corePoolSize = json.optInt(StringDecoder.decode(new byte[]{}, 35));
        threadPoolConfig.maxPoolSize = json.optInt(StringDecoder.decode(new byte[]{}, 156));
        threadPoolConfig.activeCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 180));
        threadPoolConfig.queueSize = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 41));
        threadPoolConfig.keepAliveTime = json.optLong(StringDecoder.decode(new byte[]{}, 228));
        threadPoolConfig.taskCount = json.optLong(StringDecoder.decode(new byte[]{}, 176));
        threadPoolConfig.interval = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 250));
        threadPoolConfig.largestPoolSize = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 151));
        threadPoolConfig.completedTaskCount = json.optLong(StringDecoder.decode(new byte[]{}, 179));
        threadPoolConfig.priority = json.optInt(StringDecoder.decode(new byte[]{}, 255));
    }

    /**
     * Example: corePoolSize 4, maxPoolSize 0 and poolName "" produce only the corePoolSize key,
     * and reading that object back restores maxPoolSize 0 and poolName "".
     */
    private static JSONObject writeToJson(ThreadPoolConfig threadPoolConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty names are both left out, and the reader turns the absent key into "", so
        // a null name comes back as empty rather than null.
        if (threadPoolConfig.poolName != null && !threadPoolConfig.poolName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 160), threadPoolConfig.poolName);
        }
        if (threadPoolConfig.corePoolSize != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 124), threadPoolConfig.corePoolSize);
        }
        if (threadPoolConfig.maxPoolSize != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 104), threadPoolConfig.maxPoolSize);
        }
        if (threadPoolConfig.activeCount != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 187), threadPoolConfig.activeCount);
        }
        if (threadPoolConfig.queueSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 17), threadPoolConfig.queueSize);
        }
        // keepAliveTime, taskCount, interval and completedTaskCount are compared as longs, so any
        // non-zero value, including a negative one, is written.
        if (threadPoolConfig.keepAliveTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 24), threadPoolConfig.keepAliveTime);
        }
        if (threadPoolConfig.taskCount != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 31), threadPoolConfig.taskCount);
        }
        if (threadPoolConfig.interval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 157), threadPoolConfig.interval);
        }
        if (threadPoolConfig.largestPoolSize != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 189), threadPoolConfig.largestPoolSize);
        }
        if (threadPoolConfig.completedTaskCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 225), threadPoolConfig.completedTaskCount);
        }
        // A priority of 0 is omitted like the other fields and reads back as 0.
        if (threadPoolConfig.priority != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 95), threadPoolConfig.priority);
        }
        return json;
    }
}
