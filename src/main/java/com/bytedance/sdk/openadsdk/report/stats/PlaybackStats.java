/*
 * Records start and end times, a count, a retry count and integer flags for a playback, and writes
 * them into a JSON object on fillJson.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class PlaybackStats implements Reportable {
    /**
     * endTime, count, retryCount and startTime are public, so they can be assigned directly. flags
     * is private and can only be changed through setFlags.
     */
    public long endTime;
    private int flags;
    public int count;
    /**
     * Starts at zero, so a report sent without any retries being recorded shows 0.
     */
    public int retryCount = 0;
    public long startTime;

    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 228), endTime);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 176), startTime);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 225), count);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 198), retryCount);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 176), flags);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setRetryCount(int n) {
        this.retryCount = n;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setFlags(int n) {
        this.flags = n;
    }

    public void setCount(int n) {
        this.count = n;
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }
    private Object vVideoLength;
    private int vProgress;
    private Object vPlayType;
    private long vPlayDuration;
    private Object vExitType;
    public void setExitType(Object p0) {
        this.vExitType = p0;
    }
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setPlayType(Object p0) {
        this.vPlayType = p0;
    }
    public void setProgress(int p0) {
        this.vProgress = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
