/*
 * Converts a FeedWebViewInfo, three strings plus a long duration and an int type, to and from JSON
 * for JsonParser2. parseJson and toJson cast the model and delegate to parseFields and
 * writeFields. Keys come from StringDecoder or NativeStringDecoder calls, with separate calls for
 * reading and for writing.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((FeedWebViewInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((FeedWebViewInfo) jsonModel, json);
    }

    private static void parseFields(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        // Null input returns early, so the existing field values remain.
        if (json == null) {
            return;
        }
        feedWebViewInfo.event = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 116));
        // Text equal to JSONObject.NULL's string form becomes the empty string, as for url and
        // sceneId below, so none of the three strings is null after a non-null parse.
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = json.optString(StringDecoder.decodeString(new byte[]{}, 77));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // durationMs is read with optLong, so values beyond the int range are kept; an absent key
        // gives 0.
        feedWebViewInfo.durationMs = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 123));
        feedWebViewInfo.timeType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 36));
    }

    private static JSONObject writeFields(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        // Writes into the caller's object when one is given and returns it, otherwise into a new
        // one.
        JSONObject result = json == null ? new JSONObject() : json;
        String event = feedWebViewInfo.event;
        // Null or empty strings and zero numbers are skipped, matching what parseFields produces
        // for missing keys.
        if (event != null && !event.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 61), feedWebViewInfo.event);
        }
        String url = feedWebViewInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 96), feedWebViewInfo.url);
        }
        String sceneId = feedWebViewInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 134), feedWebViewInfo.sceneId);
        }
        long durationMs = feedWebViewInfo.durationMs;
        if (durationMs != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 27), durationMs);
        }
        int timeType = feedWebViewInfo.timeType;
        if (timeType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 237), timeType);
        }
        return result;
    }
}
