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

    public void setEvents(JSONArray jSONArray) {
        this.events = jSONArray;
    }

    public void setLabel(String str) {
        this.label = str;
    }
}
