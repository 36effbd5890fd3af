/*
 * Holds an optional VideoTask for the report types that extend this class, and copies that task's
 * fields into a JSON report through fillBase. Subclasses call fillBase at the end of their own
 * fillJson. The task must be set with setVideoInfo before that call, or no base fields are
 * written.
 */
package com.bytedance.sdk.openadsdk.report.stats;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

import org.json.JSONObject;

public abstract class BaseVideoReport implements Reportable {
    private VideoTask videoInfo;

    public void setVideoInfo(VideoTask videoTask) {
        this.videoInfo = videoTask;
    }

    public VideoTask getVideoInfo() {
        return videoInfo;
    }

    /**
     * Does nothing when either the task or the target is null. If getInfo returns null, the id,
     * type and duration are already written when optInt throws, and the exception is swallowed, so
     * only the last two entries are missing.
     */
    public void fillBase(JSONObject jSONObject) {
        try {
            if (videoInfo != null && jSONObject != null) {
                JSONObject info = videoInfo.getInfo();
                jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 178), videoInfo.getId());
                jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 15), videoInfo.getType());
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 156), videoInfo.getDuration());
                jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 217), info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 236)));
                // optJSONObject gives null when the key is absent, and org.json's put with a null
                // value removes the key, so no entry appears rather than a JSON null.
                jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 140), info.optJSONObject(StringDecoder.decodeString(new byte[]{}, 6)));
            }
        } catch (Exception ignored) {
        }
    }
}
