/*
 * Records a start time, an end time and a count, and writes them into a JSON object when fillJson
 * is called.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

/**
 * The three reported fields are public, so callers may assign them directly or through the
 * setters. fillJson reads whatever values hold at call time.
 */
public class CountedStats implements Reportable {
    public long endTime;
    public long startTime;
    public int count;

    @Override
    public void fillJson(JSONObject jSONObject) {
        // A null target returns at once. Any exception thrown while writing is logged, and the
        // entries put before it stay in the object.
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 223), startTime);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 208), count);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 221), endTime);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setCount(int n) {
        this.count = n;
    }
    private Object vVideoLength;
    private long vPlayDuration;
    private int vPlayCount;
    public void setPlayCount(int p0) {
        this.vPlayCount = p0;
    }
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
