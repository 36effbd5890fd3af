/*
 * Reports a video URL and its duration. When a VideoTask is attached, it also writes a long read
 * from the task's info object, then the shared task fields.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class VideoInfoReport extends BaseVideoReport {
    private String url;
    private long durationMs;

    public VideoInfoReport(String str, long j) {
        this.url = str;
        this.durationMs = j;
    }

    @Override
    public void fillJson(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            // A null url removes its key rather than storing null.
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 238), url);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 156), durationMs);
            VideoTask videoInfo = getVideoInfo();
            // optLong gives 0 when the info key is absent. If getInfo returns null, the call
            // throws, which skips fillBase and is logged, leaving only the URL and duration
            // written.
            if (videoInfo != null) {
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 138), videoInfo.getInfo().optLong(NativeStringDecoder.decodeString(new byte[]{}, 229)));
            }
            fillBase(jSONObject);
        } catch (Throwable th) {
            LogUtils.logError(th);
        }
    }
}
