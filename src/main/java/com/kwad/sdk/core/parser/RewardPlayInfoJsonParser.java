/*
 * Converts a RewardPlayInfo to and from a JSONObject with a long play duration and an int page
 * type. parseJson casts the model and fills the two fields through a static helper. toJson writes
 * back only the non-zero fields, into the given object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.play.RewardPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardPlayInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillRewardPlayInfo((RewardPlayInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardPlayInfoJson((RewardPlayInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null object. Otherwise both fields are overwritten, with 0 for a
     * missing or non-numeric key.
     */
    private static void fillRewardPlayInfo(RewardPlayInfo rewardPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardPlayInfo.playDuration = jSONObject.optLong(NativeStringDecoder.decode(new byte[]{}, 165));
        rewardPlayInfo.pageType = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 21));
    }

    private static JSONObject buildRewardPlayInfoJson(RewardPlayInfo rewardPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are left out. Because parsing a missing key also yields 0, an omitted field
        // round-trips to the same model value.
        if (rewardPlayInfo.playDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 110), rewardPlayInfo.playDuration);
        }
        if (rewardPlayInfo.pageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 187), rewardPlayInfo.pageType);
        }
        return jSONObject;
    }
}
