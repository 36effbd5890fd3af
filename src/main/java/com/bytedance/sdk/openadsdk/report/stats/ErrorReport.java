/*
 * Describes a failed video operation with a URL, a size, a duration, a numeric code, a name and a
 * message. It writes those fields into a JSON object and then adds the shared video task fields
 * from the parent class.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class ErrorReport extends BaseVideoReport {
    private String message;
    private long durationMs;
    private String url;
    private String name;
    private long sizeBytes;
    private int code;

    /**
     * The six own fields are written before fillBase, so if a base key ever matched one of them,
     * the video task's value would replace it. A null url, name or message removes that key
     * instead of storing null. An exception skips the later puts, including fillBase, and is only
     * logged.
     */
    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 197), url);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 154), sizeBytes);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 208), durationMs);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 21), code);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 72), name);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 130), message);
            fillBase(jSONObject);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setDurationMs(long j) {
        this.durationMs = j;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSizeBytes(long j) {
        this.sizeBytes = j;
    }

    public void setCode(int n) {
        this.code = n;
    }
}
