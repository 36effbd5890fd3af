/*
 * Collects buffering counters for one playback through setters and writes four of them into a
 * caller's JSONObject on fillJson: start time, buffered time, buffer count and error count. The
 * fields start at zero, so unset values are reported as 0.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class BufferStats implements Reportable {
    private int errorCount;
    private long bufferMs;
    private long startTime;
    private int bufferCount;

    @Override
    public void fillJson(JSONObject jSONObject) {
        // A null target is a silent no-op, not an error.
        if (jSONObject == null) return;
        // All four puts share one try block, so a failure on one skips the ones after it. The
        // failure is only logged and never thrown to the caller.
        try {
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 82), startTime);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 142), bufferMs);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 9), bufferCount);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 63), errorCount);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setBufferMs(long j) {
        this.bufferMs = j;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setBufferCount(int n) {
        this.bufferCount = n;
    }

    public void setErrorCount(int n) {
        this.errorCount = n;
    }
    private long vTotalPlayTime;
    private int vPreloaded;
    private int vFirstPlay;
    private long vCachedSize;
    public void setCachedSize(long p0) {
        this.vCachedSize = p0;
    }
    public void setFirstPlay(int p0) {
        this.vFirstPlay = p0;
    }
    public void setPreloaded(int p0) {
        this.vPreloaded = p0;
    }
    public void setTotalPlayTime(long p0) {
        this.vTotalPlayTime = p0;
    }
}
