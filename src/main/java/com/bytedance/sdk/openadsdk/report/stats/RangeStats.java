/*
 * Records a start time and an end time and writes the two into a JSON object.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class RangeStats implements Reportable {
    private long startTime;
    private long endTime;

    /**
     * No ordering between the two times is checked. An end before the start is written as given.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 18), startTime);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 107), endTime);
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
    private Object vVideoLength;
    private long vPlayDuration;
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
