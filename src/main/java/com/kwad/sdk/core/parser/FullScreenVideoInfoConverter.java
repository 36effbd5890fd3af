/*
 * Reads and writes the single end-card switch flag of an AdInfo.FullScreenVideoInfo for
 * JsonParser2, casting the model in parseJson and toJson.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class FullScreenVideoInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    private static void parseFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key gives false through optBoolean; null input returns earlier and keeps the
        // current flag.
        fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 200));
    }

    private static JSONObject writeFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        boolean endCardSwitch = fullScreenVideoInfo.fullScreenEndCardSwitch;
        // Only true is written; false is left out and reads back as false, so the flag survives a
        // round trip.
        if (endCardSwitch) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 216), endCardSwitch);
        }
        return result;
    }
}
