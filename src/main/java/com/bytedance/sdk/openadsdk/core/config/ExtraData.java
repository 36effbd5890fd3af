/*
 * Wraps a JSON object of extra data, created from an existing object (wrap), from a string
 * (fromJson) or as an empty object (create). getAppName reads one string from a nested object
 * inside it, and toString serialises the whole object. The setters keep their values in private
 * fields, apart from the JSON.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraData {
    public JSONObject json;

    @Override // java.lang.Object
    public String toString() {
        // Returns "" rather than "null" when no object is held.
        if (this.json == null) {
            return "";
        }
        return this.json.toString();
    }

    /**
     * Returns "" when the object, the nested object or the key is missing.
     */
    public String getAppName() {
        JSONObject appInfoJson;
        if (this.json == null) {
            appInfoJson = null;
        } else {
            appInfoJson = this.json.optJSONObject(StringDecoder.decode(new byte[]{}, 53));
        }
        if (appInfoJson != null) {
            return appInfoJson.optString(StringDecoder.decode(new byte[]{}, 206));
        }
        return "";
    }

    /**
     * Returns null for a null or empty string and for text that does not parse as a JSON object.
     */
    public static ExtraData fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return wrap(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Keeps the reference, so later changes to obj show through this wrapper.
     */
    public static ExtraData wrap(JSONObject obj) {
        ExtraData data = new ExtraData();
        data.json = obj;
        return data;
    }
    private com.bytedance.sdk.openadsdk.core.info.AppInfo.AppInfoInfo vSdkInfo;
    private Object vAppInfo;
    public static com.bytedance.sdk.openadsdk.core.config.ExtraData create(android.content.Context p0) {
        return wrap(new JSONObject());
    }
    public org.json.JSONObject getJson() {
        return this.json;
    }
    public void setAppInfo(Object p0) {
        this.vAppInfo = p0;
    }
    public void setSdkInfo(com.bytedance.sdk.openadsdk.core.info.AppInfo.AppInfoInfo p0) {
        this.vSdkInfo = p0;
    }
    private boolean vConfig;
    public void setConfig(boolean p0) {
        this.vConfig = p0;
    }
}
