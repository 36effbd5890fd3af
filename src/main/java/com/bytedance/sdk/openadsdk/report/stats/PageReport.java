/*
 * Records the title and timing of a page, with start, end and elapsed time, and writes them
 * followed by the shared video task fields from the parent class.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class PageReport extends BaseVideoReport {
    private long endTime;
    private String title;
    private long elapsedMs;
    private long startTime;

    /**
     * The title is written first, and a null title removes its key rather than storing null.
     * fillBase runs last, so an exception in the own puts also skips every base field. The error
     * is only logged.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 16), title);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 163), elapsedMs);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 174), endTime);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 150), startTime);
            fillBase(jSONObject);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setElapsedMs(long j) {
        this.elapsedMs = j;
    }
}
