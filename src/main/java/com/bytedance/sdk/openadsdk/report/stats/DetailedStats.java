/*
 * Gathers a detailed record of one playback, made of timing, position, status, quality, buffering,
 * a kind code, a label, an event array and a finished flag. The record is built by calling setters
 * in any order, then flattened into a caller's JSONObject by fillJson. No field is checked or
 * derived; each value is written as last set, with zero, false or null when never set.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailedStats implements Reportable {
    private long startTime;
    private long duration;
    private int position;
    private int status;
    private JSONArray events;
    private String label;
    private int quality;
    private long elapsedMs;
    private boolean finished;
    private long bufferedMs;
    private int kind;

    /**
     * Writes eleven entries in one try block, so an exception stops the remaining puts and is only
     * logged. The entries already written stay. org.json's put with a null value removes the key,
     * so a null label or null events leaves that key out rather than writing a JSON null. For
     * example, with only setStatus(2) called, the output holds ten entries and no label or events
     * key.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 124), startTime);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 135), duration);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 195), position);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 151), status);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 189), label);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 147), events);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 99), quality);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 85), elapsedMs);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 178), bufferedMs);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 144), kind);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 80), finished);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    /**
     * Despite its name, this setter stores into startTime, the first value fillJson writes.
     */
    public void setTimestamp(long j) {
        this.startTime = j;
    }

    public void setDuration(long j) {
        this.duration = j;
    }

    public void setElapsedMs(long j) {
        this.elapsedMs = j;
    }

    public void setFinished(boolean b) {
        this.finished = b;
    }

    public void setPosition(int n) {
        this.position = n;
    }

    public void setStatus(int n) {
        this.status = n;
    }

    public void setQuality(int n) {
        this.quality = n;
    }

    public void setBufferedMs(long j) {
        this.bufferedMs = j;
    }

    public void setKind(int n) {
        this.kind = n;
    }

    /**
     * Keeps the caller's array itself, not a copy, so changes made to it later show up in the next
     * fillJson.
     */
    public void setEvents(JSONArray jSONArray) {
        this.events = jSONArray;
    }

    public void setLabel(String str) {
        this.label = str;
    }
    private Object vVideoLength;
    private Object vStatusCode;
    private int vProgress;
    private org.json.JSONArray vPlayedRanges;
    private Object vPlayStatus;
    private String vPlayRange;
    private long vPlayPosition;
    private long vPlayDuration;
    private boolean vPitayaSuccess;
    private long vCachedSize;
    private int vBufferCount;
    public void setBufferCount(int p0) {
        this.vBufferCount = p0;
    }
    public void setCachedSize(long p0) {
        this.vCachedSize = p0;
    }
    public void setPitayaSuccess(boolean p0) {
        this.vPitayaSuccess = p0;
    }
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setPlayPosition(long p0) {
        this.vPlayPosition = p0;
    }
    public void setPlayRange(String p0) {
        this.vPlayRange = p0;
    }
    public void setPlayStatus(Object p0) {
        this.vPlayStatus = p0;
    }
    public void setPlayedRanges(org.json.JSONArray p0) {
        this.vPlayedRanges = p0;
    }
    public void setProgress(int p0) {
        this.vProgress = p0;
    }
    public void setStatusCode(Object p0) {
        this.vStatusCode = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
