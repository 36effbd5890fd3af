/*
 * Translates a VideoPlayResult model to and from a JSONObject. parse reads a result code, message,
 * URL, three long identifiers, extra text and a source type. Missing keys become 0 or "", and JSON
 * nulls become "" rather than "null". toJson mirrors this by skipping zeros and empty strings, so
 * a default-valued model serializes to an empty object. The generic model argument must be a
 * VideoPlayResult, because each public method casts it before delegating.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.video.monitor.model.VideoPlayResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class PlayResultConverter implements JsonParser2 {
    @Override
    public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
        parsePlayResult((VideoPlayResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toPlayResultJson((VideoPlayResult) jsonModel, jsonObject);
    }

    private static void parsePlayResult(VideoPlayResult videoPlayResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null source is ignored and the model keeps its prior state, so a reused instance
            // can carry values from an earlier parse.
            return;
        }
        // optInt truncates a fractional number and gives 0 for a missing or unparseable value. A
        // code of 0 then vanishes on the next toJson.
        videoPlayResult.code = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 136));
        videoPlayResult.msg = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 44));
        // Maps the text that optString produces for a JSON null to an empty string. For example,
        // {"k": null} would otherwise leave msg as "null".
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        // These three identifiers are read as longs, so values beyond int range, such as
        // 10000000000, survive intact.
        videoPlayResult.llsid = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 52));
        videoPlayResult.creativeId = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 112));
        videoPlayResult.contentId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 119));
        videoPlayResult.extraInfo = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extraInfo)) {
            videoPlayResult.extraInfo = "";
        }
        videoPlayResult.sourceType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 195));
    }

    private static JSONObject toPlayResultJson(VideoPlayResult videoPlayResult, JSONObject jsonObject) {
        // Substitutes a new object when none is given, which makes the return value the only
        // reliable handle on the output.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int code = videoPlayResult.code;
        // A zero code is never written. A reader cannot tell a stored zero from an absent key, and
        // both parse back to 0.
        if (code != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 45), code);
        }
        String msg = videoPlayResult.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 125), videoPlayResult.msg);
        }
        String videoUrl = videoPlayResult.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 254), videoPlayResult.videoUrl);
        }
        long llsid = videoPlayResult.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 32), llsid);
        }
        long creativeId = videoPlayResult.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 120), creativeId);
        }
        long contentId = videoPlayResult.contentId;
        if (contentId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 193), contentId);
        }
        String extraInfo = videoPlayResult.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 219), videoPlayResult.extraInfo);
        }
        int sourceType = videoPlayResult.sourceType;
        if (sourceType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 160), sourceType);
        }
        // Returns the filled object; keys already in a caller-supplied object are kept alongside
        // the new ones.
        return jsonObject;
    }
}
