/*
 * Records a snapshot of playback progress and writes it into a JSON object: timestamp, position,
 * level, quality, buffered time, total time and retry count. It also exposes a static getStats
 * that returns the result of DownloadActionManager.ProgressStats.getStats for a given string. That
 * lookup reads no instance state of this class.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class ProgressStats implements Reportable {
    private long bufferMs;
    private long timestamp;
    private long totalMs;
    private int level;
    private int quality;
    private long position;
    private int retries;

    /**
     * All seven values are primitives that default to zero, so unset fields are reported as 0. A
     * failing put stops the rest and is only logged.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 108), timestamp);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 164), position);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 37), level);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 190), quality);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 139), bufferMs);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 239), totalMs);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 75), retries);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public void setPosition(long j) {
        this.position = j;
    }

    public void setBufferMs(long j) {
        this.bufferMs = j;
    }

    public void setTotalMs(long j) {
        this.totalMs = j;
    }

    public void setQuality(int n) {
        this.quality = n;
    }

    public void setLevel(int n) {
        this.level = n;
    }

    public void setRetries(int n) {
        this.retries = n;
    }
    private Object vVideoLength;
    private long vPlayPosition;
    private long vPlayDuration;
    private Object vErrorMessage;
    private Object vErrorCode;
    private long vCachedSize;
    private int vBufferCount;
    /**
     * Static pass-through. It returns whatever the other class's getStats gives for the same
     * argument, with no checking or wrapping here.
     */
    public static org.json.JSONObject getStats(String p0) {
        return com.bytedance.sdk.openadsdk.core.track.DownloadActionManager.ProgressStats.getStats(p0);
    }
    public void setBufferCount(int p0) {
        this.vBufferCount = p0;
    }
    public void setCachedSize(long p0) {
        this.vCachedSize = p0;
    }
    public void setErrorCode(Object p0) {
        this.vErrorCode = p0;
    }
    public void setErrorMessage(Object p0) {
        this.vErrorMessage = p0;
    }
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setPlayPosition(long p0) {
        this.vPlayPosition = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
