/*
 * Writes a caller-supplied map of arbitrary entries into a JSON object, followed by fixed start
 * time, duration and count fields. This lets a report carry extra keys next to its standard ones.
 * The map is held by reference, so later changes to it show up in later fillJson calls.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Map;

import org.json.JSONObject;

public class ExtraStats implements Reportable {
    private long duration;
    private int count;
    private long startTime;
    private Map<String, Object> extras;

    /**
     * A null map is skipped, and only the three fixed fields are written.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                // Each entry has its own try, so one bad entry, such as a null key, is logged and
                // skipped while the rest are still written. A null value removes that key.
                try {
                    jSONObject.put(entry.getKey(), entry.getValue());
                } catch (Throwable th) {
                    LogUtils.logError(th);
                }
            }
        }
        // The fixed fields come after the extras, so an extra using the same key is replaced. For
        // example, extras {"a": 1} with count 3 gives "a" plus the three fixed entries.
        try {
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 133), startTime);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 147), duration);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 19), count);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setDuration(long j) {
        this.duration = j;
    }

    public void setCount(int n) {
        this.count = n;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setExtras(Map<String, Object> map) {
        this.extras = map;
    }
    private Object vVideoLength;
    private Object vStage;
    private long vPlayDuration;
    private int vInterval;
    public void setInterval(int p0) {
        this.vInterval = p0;
    }
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setStage(Object p0) {
        this.vStage = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
