/*
 * Records a start time, a duration in milliseconds and a count, and writes them into a JSON
 * object.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class TimeStats implements Reportable {
    private long startTime;
    /**
     * Explicitly zero, the same as the default, so a report without setCount shows 0.
     */
    private int count = 0;
    private long durationMs;

    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 44), startTime);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 127), durationMs);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 246), count);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setDurationMs(long j) {
        this.durationMs = j;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setCount(int n) {
        this.count = n;
    }
    private Object vVideoLength;
    private Object vPlayType;
    private long vPlayDuration;
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setPlayType(Object p0) {
        this.vPlayType = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
