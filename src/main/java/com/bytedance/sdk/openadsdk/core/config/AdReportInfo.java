/*
 * Holds one ad report record read from a JSON object and writes it back out as JSON, either as a
 * subset of its fields or as all of them. In the shown code, fromJson is the only place that fills
 * the fields, and the getters, toJson, toFullJson and isReady then read them. An instance made
 * with the constructor alone keeps the Java defaults. Each JSON key comes from a decoder call with
 * its own index, and the read and write methods make separate calls for every field. isReady
 * combines enabled, playDuration and status into one yes-or-no answer.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger;
import com.Oo.oo.OOoO.NativeStringDecoder;

import guard.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReportInfo {

    /**
     * Every field is set only in fromJson, and a missing key leaves the org.json opt default in
     * place: zero for numbers, false for enabled, and an empty string for text fields.
     */
    private long createTime;
    private String sessionId;
    private String mediaUrl;
    private long expireTime;
    private boolean enabled;
    private int status;
    private int type;
    private long duration;
    private String title;
    private long size;
    private long playDuration;
    private int count;
    private long position;

    private String packageName;

    private String description;

    private String extra;

    private String tag;

    private String ext;

    public static AdReportInfo fromJson(JSONObject obj) {
        // A null input returns null rather than an empty record, so callers must check the result
        // before using it.
        if (obj == null) {
            return null;
        }

        AdReportInfo item = new AdReportInfo();

        // The opt calls never throw on a missing or mistyped key, so a partial object still
        // parses: an absent or non-numeric createTime value simply becomes 0.
        item.createTime = obj.optLong(StringDecoder.decodeString(new byte[]{}, 213));
        item.sessionId = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 159));
        item.mediaUrl = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 55));
        item.expireTime = obj.optLong(NativeStringDecoder.decodeString(new byte[]{}, 127));
        item.enabled = obj.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 6));
        item.status = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 74));
        item.type = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 210));
        item.duration = obj.optLong(StringDecoder.decodeString(new byte[]{}, 6));
        item.title = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 216));
        item.size = obj.optLong(StringDecoder.decodeString(new byte[]{}, 77));
        item.playDuration = obj.optLong(StringDecoder.decodeString(new byte[]{}, 196));
        item.count = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 62));
        item.position = obj.optLong(StringDecoder.decodeString(new byte[]{}, 97));
        item.packageName = obj.optString(StringDecoder.decodeString(new byte[]{}, 146));
        item.description = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 65));
        item.extra = obj.optString(StringDecoder.decodeString(new byte[]{}, 97));
        item.tag = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 73));
        item.ext = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 189));
        return item;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getExt() {
        return ext;
    }

    /**
     * Writes only ten fields: createTime, sessionId, mediaUrl, expireTime, type, title, size,
     * playDuration, duration and tag. It leaves out enabled, status, count, position, packageName,
     * description, extra and ext, so use toFullJson when all of them are needed.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decodeString(new byte[]{}, 177), createTime);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 253), sessionId);
            obj.put(StringDecoder.decodeString(new byte[]{}, 88), mediaUrl);
            obj.put(StringDecoder.decodeString(new byte[]{}, 77), expireTime);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 157), type);
            obj.put(StringDecoder.decodeString(new byte[]{}, 149), title);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 66), size);
            obj.put(StringDecoder.decodeString(new byte[]{}, 169), playDuration);
            obj.put(StringDecoder.decodeString(new byte[]{}, 119), duration);
            obj.put(StringDecoder.decodeString(new byte[]{}, 32), tag);
        } catch (JSONException e) {
            Logger.logError(e);
        }
        return obj;
    }

    /**
     * Writes all eighteen fields, each under a key from its own decoder call, so this output and
     * toJson's need not share key names for the same field.
     */
    public JSONObject toFullJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decodeString(new byte[]{}, 254), createTime);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 254), sessionId);
            obj.put(StringDecoder.decodeString(new byte[]{}, 101), mediaUrl);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 8), expireTime);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 151), enabled);
            obj.put(StringDecoder.decodeString(new byte[]{}, 240), status);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 120), type);
            obj.put(StringDecoder.decodeString(new byte[]{}, 197), duration);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 192), title);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 175), size);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 32), playDuration);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 95), count);
            obj.put(StringDecoder.decodeString(new byte[]{}, 50), position);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 225), packageName);
            obj.put(StringDecoder.decodeString(new byte[]{}, 57), description);
            obj.put(StringDecoder.decodeString(new byte[]{}, 113), extra);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 2), tag);
            obj.put(StringDecoder.decodeString(new byte[]{}, 134), ext);
        } catch (JSONException e) {
            Logger.logError(e);
        }
        return obj;
    }

    // Ready only when enabled with a positive play duration and a matching status.
    public boolean isReady(boolean force) {
        // playDuration must be strictly positive, so a value of zero makes every call return
        // false, whatever the status; zero is also what fromJson sets when the key is absent.
        final boolean validEnabled = enabled && playDuration > 0;
        // force widens the accepted statuses. With status 0, force true returns true and force
        // false returns false. Status 5 passes both ways, and any other status passes neither.
        if (force) {
            return validEnabled && (status == 0 || status == 5);
        } else {
            return validEnabled && status == 5;
        }
    }
}
