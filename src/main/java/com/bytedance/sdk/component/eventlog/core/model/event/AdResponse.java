/*
 * Event record for the event log holding a key, a JSON payload, a URL, category, flag, type and
 * retry count, plus timing fields. The payload is either given directly or fetched lazily from a
 * ResponseSource by id on the first getJson(). fromJson rebuilds an instance from a serialized
 * JSON string, and toJsonString writes key, payload, URL, category, flag and retry count back out.
 * The nested Result turns an ad array in a response JSON into an AdBundle through AdParser.
 */
package com.bytedance.sdk.component.eventlog.core.model.event;

import android.text.TextUtils;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.text.decode.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponse implements Event {
    private long createTime;
    private String id;
    public JSONObject json;
    private String key;
    private byte category;
    private ResponseSource source;

    private byte flag;

    private String url;

    private int retryCount;

    private long timestamp;

    private long expireTime;

    private byte type;

    @Override
    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Payload-first construction; no source is set, so getJson() returns exactly this object.
     */
    public AdResponse(String key, JSONObject json) {
        this.key = key;
        this.json = json;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public byte getCategory() {
        return this.category;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Source-backed construction; json stays null until getJson() asks the source for it, passing
     * the id last given to setId.
     */
    public AdResponse(String key, ResponseSource responseSource) {
        this.key = key;
        this.source = responseSource;
    }

    @Override
    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setType(byte type) {
        this.type = type;
    }

    @Override
    public byte getType() {
        return this.type;
    }

    @Override
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns null when the string is not valid JSON; missing fields become 0, an empty string or
     * null through the opt* calls.
     */
    public static Event fromJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            int optInt = jsonObject.optInt(StringDecoder.decode(new byte[0], 50));
            int optInt2 = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 81));
            // Built with the private no-argument constructor, so the result has no ResponseSource
            // and its payload is only what the string carried.
            AdResponse adResponse = new AdResponse();
            // The ints are narrowed to byte, so values above 127 wrap; e.g. 200 becomes -56.
            adResponse.setFlag((byte) optInt);
            adResponse.setCategory((byte) optInt2);
            adResponse.setJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[0], 240)));
            adResponse.setKey(jsonObject.optString(StringDecoder.decode(new byte[0], 75)));
            adResponse.setUrl(jsonObject.optString(StringDecoder.decode(new byte[0], 76)));
            adResponse.setRetryCount(jsonObject.optInt(StringDecoder.decode(new byte[0], 2)));
            return adResponse;
        } catch (JSONException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    @Override
    public void setCategory(byte category) {
        this.category = category;
    }

    @Override
    public void setJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public ResponseSource getSource() {
        return this.source;
    }

    @Override
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return this.url;
    }

    // Loads the JSON lazily from the source when it was not given directly.
    @Override
    public synchronized JSONObject getJson() {
        // Synchronised so concurrent readers trigger at most one load; if the source returns null,
        // the next call tries again.
        if (this.json == null) {
            ResponseSource responseSource = this.source;
            if (responseSource != null) {
                this.json = responseSource.loadJson(getId());
            }
        }
        return this.json;
    }

    @Override
    public byte getFlag() {
        return this.flag;
    }

    @Override
    public String toJsonString() {
        String key = this.key;
        // An event without a key serializes to null rather than to a JSON string.
        if (key != null && !TextUtils.isEmpty(key)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[0], 207), this.key);
                // Calling getJson() here may load the payload from the source as a side effect.
                jsonObject.put(NativeStringDecoder.decodeString(new byte[0], 52), getJson());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[0], 238), getUrl());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[0], 76), this.category);
                jsonObject.put(StringDecoder.decode(new byte[0], 130), this.flag);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[0], 123), this.retryCount);
            } catch (Throwable ignored) {
            }
            // Failed puts are ignored, so the returned string may hold only the fields written
            // before the failure.
            return jsonObject.toString();
        }
        return null;
    }

    /**
     * Used by fromJson, which fills the fields through setters.
     */
    private AdResponse() {
    }
    private byte vSource;
    private byte vChannel;
    /**
     * Sets the type byte but no key, so toJsonString returns null until setKey is called.
     */
    public AdResponse(byte p0, org.json.JSONObject p1) {
        this.type = p0;
        this.json = p1;
    }
    public void setChannel(byte p0) {
        this.vChannel = p0;
    }
    public void setSource(byte p0) {
        this.vSource = p0;
    }
    public static class Parser {
        public Parser() {
        }
        /**
         * Delegates to Result.fromJson.
         */
        public static Result parse(org.json.JSONObject p0) {
            return Result.fromJson(p0);
        }
    }
    public static class ResponseData {
        public com.bytedance.sdk.openadsdk.core.config.RewardResult result;
        public ResponseData() {
        }
    }
    public static class Result {
        public com.bytedance.sdk.openadsdk.core.config.AdBundle adBundle;
        public Result() {
        }
        public static Result fromJson(JSONObject json) {
            Result result = new Result();
            result.adBundle = new com.bytedance.sdk.openadsdk.core.config.AdBundle();
            // A missing or non-array field gives zero loop iterations and an empty bundle.
            org.json.JSONArray ads = json.optJSONArray(StringDecoder.decode(new byte[]{}, 36));
            for (int i = 0; ads != null && i < ads.length(); i++) {
                com.bytedance.sdk.openadsdk.core.config.AdModel ad = com.bytedance.sdk.openadsdk.core.AdParser.parse(ads.optJSONObject(i));
                // Entries AdParser cannot turn into a model are skipped, so the bundle may hold
                // fewer ads than the array.
                if (ad != null) {
                    result.adBundle.getAds().add(ad);
                }
            }
            return result;
        }
    }
}
