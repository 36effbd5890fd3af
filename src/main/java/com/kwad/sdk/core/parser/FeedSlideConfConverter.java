/*
 * Reads and writes the two integer range fields of a FeedSlideConf for JsonParser2, with parseJson
 * and toJson casting the model and delegating to the static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((FeedSlideConf) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((FeedSlideConf) jsonModel, json);
    }

    private static void parseFields(FeedSlideConf feedSlideConf, JSONObject json) {
        // A null object leaves both ranges unchanged; otherwise a missing key yields 0 through
        // optInt.
        if (json == null) {
            return;
        }
        feedSlideConf.maxRange = json.optInt(StringDecoder.decodeString(new byte[]{}, 103));
        feedSlideConf.minRange = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 165));
    }

    private static JSONObject writeFields(FeedSlideConf feedSlideConf, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        int maxRange = feedSlideConf.maxRange;
        // A range of 0 is omitted, and because a missing key reads back as 0 the round trip holds;
        // negative ranges are still written.
        if (maxRange != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 12), maxRange);
        }
        int minRange = feedSlideConf.minRange;
        if (minRange != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 174), minRange);
        }
        return result;
    }
}
