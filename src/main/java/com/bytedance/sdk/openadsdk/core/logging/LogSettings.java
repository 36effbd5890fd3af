/*
 * Holds four logging options: an interval in seconds, a level, a size limit and an enabled flag.
 * They are parsed from JSON and read by LogInitializer to configure the backend. Both factory
 * methods return null for null, empty or unparsable input, so callers must handle a missing
 * object. Missing keys fall back to optInt's 0 and optBoolean's false, so JSON without the flag
 * yields disabled settings.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import vendor.strings.managed.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LogSettings {
    private int intervalSeconds;
    private int level;
    private int sizeLimit;
    private boolean enabled;

    public static LogSettings fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        LogSettings settings = new LogSettings();
        settings.setIntervalSeconds(jsonObject.optInt(StringDecoder.decode(new byte[]{}, 76)));
        settings.setLevel(jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 75)));
        settings.setSizeLimit(jsonObject.optInt(StringDecoder.decode(new byte[]{}, 146)));
        settings.setEnabled(jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 135)));
        return settings;
    }

    
    public int getLevel() {
        return this.level;
    }

    
    /**
     * LogInitializer reads this as megabytes and multiplies it into bytes.
     */
    public int getSizeLimit() {
        return this.sizeLimit;
    }

    
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setIntervalSeconds(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    
    public int getIntervalSeconds() {
        return this.intervalSeconds;
    }

    public static LogSettings fromJsonString(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            return fromJson(json);
        } catch (JSONException e) {
            // A parse error is only warned about; the method then falls through to return null.
            LogUtils.warn(NativeStringDecoder.decodeString(new byte[]{}, 45), NativeStringDecoder.decodeString(new byte[]{}, 216) + e);
        }
        return null;
    }

    /**
     * If a put throws, the stack trace is printed and the fields added so far are still returned
     * as text.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, 50), getIntervalSeconds());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 210), getLevel());
            json.put(StringDecoder.decode(new byte[]{}, 52), getSizeLimit());
            json.put(StringDecoder.decode(new byte[]{}, 13), isEnabled());
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        }
        return json.toString();
    }
}
