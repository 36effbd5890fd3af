/*
 * Reports a single timestamp and a boolean flag into a JSON object.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class FlagReport implements Reportable {
    private long timestamp;
    private boolean enabled;

    /**
     * A null target returns at once. If the first put throws, the flag is not written, and the
     * error is only logged.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 208), timestamp);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 19), enabled);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }
    private boolean vPitayaSuccess;
    private long vCachedSize;
    public void setCachedSize(long p0) {
        this.vCachedSize = p0;
    }
    public void setPitayaSuccess(boolean p0) {
        this.vPitayaSuccess = p0;
    }
}
