/*
 * A named, timestamped event whose tag and time are fixed when it is built. It is written into a
 * JSON object together with the shared video task fields.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class TaggedEvent extends BaseVideoReport {
    private String tag;
    private long timestamp;

    /**
     * No setters exist for these two fields, so only the video task inherited from the parent can
     * change after construction.
     */
    public TaggedEvent(String str, long n) {
        this.tag = str;
        this.timestamp = n;
    }

    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 232), tag);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 170), timestamp);
            fillBase(jSONObject);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }
}
