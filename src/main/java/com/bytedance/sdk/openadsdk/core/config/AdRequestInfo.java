/*
 * Holds the state of one ad request: an id, status and error fields, timing values, a priority and
 * index into a JSON list, extras, and a Preferences store used to record events. copy() carries
 * over only priority, list, version, createTime, duration, expireTime, fetchTime and index. The
 * new object gets its own id from AppEnvUtils.generateUuid and shares the same JSONArray
 * reference.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.os.Bundle;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.Preferences;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdRequestInfo {

    private String requestId = AppEnvUtils.generateUuid();

    public int status;
    public int errorCode;
    public String message;

    public long duration;
    public long expireTime;
    public long fetchTime = 0;

    public int priority = -1;
    public JSONArray list = null;
    public int index = -1;
    public String getRequestId(){
        return this.requestId;
    }

    /**
     * status, errorCode, message, updateTime, json, extras and preferences are not copied, so they
     * keep their field defaults in the result.
     */
    public AdRequestInfo copy(){
        AdRequestInfo response = new AdRequestInfo();
        response.priority = priority;
        response.list = list;
        response.version = version;
        response.createTime = createTime;
        response.duration = duration;
        response.expireTime = expireTime;
        response.fetchTime = fetchTime;
        response.index = index;
        return response;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int version = 1;
    public long createTime = System.currentTimeMillis();
    public long updateTime = System.currentTimeMillis();

    public JSONObject json = null;

    public Bundle extras;

    public Preferences preferences = Preferences.create("");
    /**
     * Nothing is written unless forced is true and both preferences and eventKey are non-null. The
     * key is a fixed prefix joined with eventKey.
     */
    public void recordEvent(String eventKey, boolean forced) {
        if(forced && preferences != null && eventKey != null) {
            preferences.putString(NativeStringDecoder.decode(new byte[]{}, 121).concat(eventKey));
        }
    }

    /**
     * Same guard as recordEvent, but it stores value as a long under a different fixed prefix.
     */
    public void recordEventWithValue(String eventKey, long value, boolean forced) {
        if(forced && preferences != null && eventKey != null) {
            preferences.putLong(NativeStringDecoder.decode(new byte[]{}, 4).concat(eventKey), value);
        }
    }
}
