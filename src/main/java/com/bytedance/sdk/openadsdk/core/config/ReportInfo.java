/*
 * Holds one report entry as mutable fields filled through setters. toJson turns source, type,
 * error code, url, name and level into a JSONObject, and its keys are produced at runtime by
 * StringDecoder and NativeStringDecoder lookups.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import textguard.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONObject;

public class ReportInfo {
    private String source;
    private String name;
    private String url;
    private String description;

    private int type;
    private int errorCode;
    private int level;

    public String getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLevel() {
        return level;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Builds a new JSONObject on every call. If any put throws, the error is logged and the object
     * comes back holding only the entries added before the failure, so callers never receive null.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, 204), getSource());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 100), getType());
            object.put(StringDecoder.decode(new byte[]{}, 21), getErrorCode());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 198), getUrl());
            object.put(StringDecoder.decode(new byte[]{}, 183), getName());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 137), getLevel());
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        return object;
    }
    /**
     * Set by setTag and read back by getData. It is independent of the other fields, and toJson
     * does not include it.
     */
    private String vTag;
    public String getData() {
        return vTag;
    }
    public void setTag(String p0) {
        this.vTag = p0;
    }
}
