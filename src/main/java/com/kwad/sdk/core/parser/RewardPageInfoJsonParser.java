/*
 * Converts a RewardPageInfo to and from a JSONObject with two numbers: a long play duration and an
 * int page type. parseJson casts the model and fills both fields. toJson writes back only the
 * non-zero ones, into the caller's object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardPageInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillRewardPageInfo((RewardPageInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardPageInfoJson((RewardPageInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null object. Otherwise each field is overwritten, and a missing
     * or non-numeric key gives 0.
     */
    private static void fillRewardPageInfo(RewardPageInfo rewardPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardPageInfo.playDuration = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 24));
        rewardPageInfo.pageType = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 251));
    }

    private static JSONObject buildRewardPageInfoJson(RewardPageInfo rewardPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are omitted. A model with playDuration 0 and pageType 3 yields an object
        // holding only the page type, which parses back to the same two values.
        if (rewardPageInfo.playDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 206), rewardPageInfo.playDuration);
        }
        if (rewardPageInfo.pageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 184), rewardPageInfo.pageType);
        }
        return jSONObject;
    }
}
