/*
 * Maps the three fields of FeedPageInfo.MaterialInfo (an int type, a URL string and a long
 * creative id) between the model and a JSONObject. Reading fills every field from opt* lookups, so
 * a missing key leaves the default 0 or empty string. Writing omits any field still at that
 * default.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedPageInfoConverter2 implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((FeedPageInfo.MaterialInfo) jsonModel, json);
    }

    private static void parseFromJson(FeedPageInfo.MaterialInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.materialType = json.optInt(StringDecoder.decodeString(new byte[]{}, 223));
        info.materialUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 26));
        // optString returns the text "null" for a JSON null value, and this comparison turns it
        // into an empty string so callers never see that literal word.
        if (JSONObject.NULL.toString().equals(info.materialUrl)) {
            info.materialUrl = "";
        }
        info.creativeId = json.optLong(StringDecoder.decodeString(new byte[]{}, 144));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((FeedPageInfo.MaterialInfo) jsonModel, json);
    }

    /**
     * When json is null a new object is created; otherwise the caller's object is filled in place
     * and returned.
     */
    private static JSONObject toJson(FeedPageInfo.MaterialInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero, null and empty values are skipped, so a model with materialType 0 and creativeId 0
        // produces no entry for either of them.
        if (info.materialType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 172), info.materialType);
        }
        String materialUrl = info.materialUrl;
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 49), info.materialUrl);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 12), info.creativeId);
        }
        return json;
    }
}
