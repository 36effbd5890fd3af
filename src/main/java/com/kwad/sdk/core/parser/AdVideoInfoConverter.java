/*
 * Converts a VideoAdInfo model to and from a JSONObject through the JsonParser2 interface. parse
 * reads each field with optLong, optInt or optString, so a missing key gives 0 or an empty string.
 * toJson does the reverse: it writes only fields that are nonzero or non-empty, into the given
 * object or into a new one when that is null. Every key name is built at run time by a decoder
 * call on an empty byte array and an integer. Both public methods cast the generic model, so any
 * JsonModel other than VideoAdInfo throws ClassCastException.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.video.monitor.model.VideoAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdVideoInfoConverter implements JsonParser2 {
    @Override
    public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdVideoInfo((VideoAdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toAdVideoInfoJson((VideoAdInfo) jsonModel, jsonObject);
    }

    private static void parseAdVideoInfo(VideoAdInfo videoAdInfo, JSONObject jsonObject) {
        // A null source returns before any assignment, so the model keeps every value it already
        // held.
        if (jsonObject == null) {
            return;
        }
        // optLong gives 0 when the key is absent or its value is neither a number nor a numeric
        // string. It truncates a fractional number, so 12.9 becomes 12.
        videoAdInfo.startTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 242));
        videoAdInfo.prepareTime = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 14));
        videoAdInfo.endTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 60));
        videoAdInfo.videoDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 71));
        videoAdInfo.playerType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 26));
        videoAdInfo.videoUrl = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 75));
        // optString renders a JSON null as the text "null". This check turns that, and a literal
        // "null" string, into an empty string. Without it, the URL field would hold the
        // four-character word.
        if (JSONObject.NULL.toString().equals(videoAdInfo.videoUrl)) {
            videoAdInfo.videoUrl = "";
        }
        videoAdInfo.llsid = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 114));
        videoAdInfo.creativeId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 101));
        videoAdInfo.contentId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 212));
        videoAdInfo.extraInfo = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(videoAdInfo.extraInfo)) {
            videoAdInfo.extraInfo = "";
        }
        videoAdInfo.adStyle = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 22));
        videoAdInfo.sourceType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 18));
    }

    private static JSONObject toAdVideoInfoJson(VideoAdInfo videoAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null target gets a fresh object, so the method never returns null. Callers should
            // keep the returned reference, since it may differ from the argument.
            jsonObject = new JSONObject();
        }
        long startTime = videoAdInfo.startTime;
        // Zero is treated as unset and produces no key. Parsing the result back still yields 0,
        // because optLong defaults to 0 for a missing key.
        if (startTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 217), startTime);
        }
        long prepareTime = videoAdInfo.prepareTime;
        if (prepareTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 10), prepareTime);
        }
        long endTime = videoAdInfo.endTime;
        if (endTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 37), endTime);
        }
        long videoDuration = videoAdInfo.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 224), videoDuration);
        }
        int playerType = videoAdInfo.playerType;
        if (playerType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 183), playerType);
        }
        String videoUrl = videoAdInfo.videoUrl;
        // Null and empty strings are both left out. A later parse of the output gives "" for that
        // field either way, so null is not preserved across a round trip.
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 159), videoAdInfo.videoUrl);
        }
        long llsid = videoAdInfo.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 117), llsid);
        }
        long creativeId = videoAdInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 45), creativeId);
        }
        long contentId = videoAdInfo.contentId;
        if (contentId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 1), contentId);
        }
        String extraInfo = videoAdInfo.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 48), videoAdInfo.extraInfo);
        }
        int adStyle = videoAdInfo.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 158), adStyle);
        }
        int sourceType = videoAdInfo.sourceType;
        if (sourceType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 211), sourceType);
        }
        // When a non-null object was passed in, this is that same object, now with the added keys;
        // any keys it already had stay in place.
        return jsonObject;
    }
}
