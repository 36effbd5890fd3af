/*
 * Holds an ad's URL settings parsed from JSON and builds the effective URL by appending a value
 * from extras, picked by a key shared across the whole process. Calling setBaseUrl changes what
 * getUrl returns on every instance. toJson and copyFrom both read through getUrl, so they see the
 * appended URL rather than the raw primary URL. enabled is never set from JSON, only through
 * setEnabled.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.runtime.codec.util.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUrlConfig {
    private String title = "";
    private String description = "";
    /**
     * The JSON constructor leaves this false; only setEnabled changes it.
     */
    private boolean enabled;
    private JSONObject extras;
    /**
     * Static and volatile, so every thread and instance sees the latest key; while it is null,
     * getUrl returns primaryUrl unchanged.
     */
    private static volatile String baseUrl;
    
    private int duration;

    private String primaryUrl;

    private String clickUrl;

    private int adType;

    private int fallbackType;

    // Appends the extra value stored under the given key to the primary URL.
    private String buildUrl(String baseUrl1) {
        // Returns primaryUrl as is, possibly null, when there are no extras, the key is empty or
        // there is no primary URL.
        if (extras == null || TextUtils.isEmpty(baseUrl1) || primaryUrl == null) {
            return primaryUrl;
        }
        String url = extras.optString(baseUrl1);
        if (!TextUtils.isEmpty(url)) {
            // Picks one of two decoded separators depending on whether primaryUrl already contains
            // a decoded marker, then joins primary URL, separator and extras value.
            String suffix = primaryUrl.contains(StringDecoder.decodeString(new byte[]{}, 131)) ? StringDecoder.decodeString(new byte[]{}, 82)
                    : StringDecoder.decodeString(new byte[]{}, 251);
            return primaryUrl + suffix + url;
        }
        return primaryUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public int getAdType() {
        return this.adType;
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * The result depends on the shared key, so the same instance can return a different URL after
     * setBaseUrl.
     */
    public String getUrl() {
        return buildUrl(baseUrl);
    }

    public AdUrlConfig() {
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setClickUrl(String clickUrl1) {
        this.clickUrl = clickUrl1;
    }

    public void setPrimaryUrl(String url) {
        this.primaryUrl = url;
    }

    /**
     * Writes the appended URL, not the raw primaryUrl; fallbackType and enabled are not written,
     * and null extras drops that key.
     */
    public void toJson(JSONObject json) {
        try {
            JSONObject urlObject = new JSONObject();
            urlObject.put(NativeStringDecoder.decodeString(new byte[]{}, 156), getUrl());
            urlObject.put(NativeStringDecoder.decodeString(new byte[]{}, 242), getClickUrl());
            urlObject.put(NativeStringDecoder.decodeString(new byte[]{}, 79), getAdType());
            urlObject.put(StringDecoder.decodeString(new byte[]{}, 250), extras);
            urlObject.put(NativeStringDecoder.decodeString(new byte[]{}, 27), duration);
            urlObject.put(StringDecoder.decodeString(new byte[]{}, 237), title);
            urlObject.put(NativeStringDecoder.decodeString(new byte[]{}, 111), description);
            json.put(StringDecoder.decodeString(new byte[]{}, 255), urlObject);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * A null argument leaves title and description as "" and every other field at its default.
     * Missing string keys give "", so primaryUrl ends up "" rather than null.
     */
    public AdUrlConfig(JSONObject json2) {
        if (json2 == null) {
            return;
        }

        this.setPrimaryUrl(json2.optString(StringDecoder.decodeString(new byte[]{}, 131)));
        this.setClickUrl(json2.optString(StringDecoder.decodeString(new byte[]{}, 238)));
        this.setAdType(json2.optInt(StringDecoder.decodeString(new byte[]{}, 210)));
        this.extras = json2.optJSONObject(StringDecoder.decodeString(new byte[]{}, 183));
        this.duration = json2.optInt(StringDecoder.decodeString(new byte[]{}, 185));
        this.title = json2.optString(StringDecoder.decodeString(new byte[]{}, 123));
        this.description = json2.optString(StringDecoder.decodeString(new byte[]{}, 134));
        this.fallbackType = json2.optInt(StringDecoder.decodeString(new byte[]{}, 136));
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    public void setAdType(int type) {
        this.adType = type;
    }

    /**
     * Copies only a non-empty URL, a non-empty click URL and a non-zero ad type; every other field
     * keeps its value. The copied URL is the other instance's appended one, and this instance's
     * getUrl then adds its own extras value on top of it.
     */
    public void copyFrom(AdUrlConfig other) {
        if (other == null) {
            return;
        }
        if (!TextUtils.isEmpty(other.getUrl())) {
            this.setPrimaryUrl(other.getUrl());
        }
        if (!TextUtils.isEmpty(other.getClickUrl())) {
            this.setClickUrl(other.getClickUrl());
        }
        if (other.getAdType() != 0) {
            this.setAdType(other.getAdType());
        }
    }
    public int getFallbackType() {
        return fallbackType;
    }
}
