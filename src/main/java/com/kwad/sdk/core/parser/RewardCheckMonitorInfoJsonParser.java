/*
 * Converts a RewardCheckMonitorInfo to and from a flat JSONObject of seven numeric fields. The
 * fields are a check type, a request status, a code, a creative id, a data-load interval, a
 * position id and an environment type. parseJson casts the model and copies each field with optInt
 * or optLong. toJson writes each one back only when it is non-zero. Both directions go through
 * static helpers, and nothing is shared between calls.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillRewardCheckMonitorInfo((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardCheckMonitorInfoJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null object. Otherwise every field is overwritten: a missing
     * key, or one that cannot be read as a number, becomes 0, and a numeric string such as "12" is
     * converted.
     */
    private static void fillRewardCheckMonitorInfo(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardCheckMonitorInfo.checkType = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 216));
        rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 176));
        rewardCheckMonitorInfo.code = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 241));
        // creativeId, dataLoadInterval and posId are read as long, so values beyond the int range
        // survive. The other four fields use optInt.
        rewardCheckMonitorInfo.creativeId = jSONObject.optLong(NativeStringDecoder.decode(new byte[]{}, 244));
        rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(NativeStringDecoder.decode(new byte[]{}, 207));
        rewardCheckMonitorInfo.posId = jSONObject.optLong(NativeStringDecoder.decode(new byte[]{}, 103));
        rewardCheckMonitorInfo.enviType = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 47));
    }

    /**
     * Each field is skipped when it is 0. An all-default model therefore yields an empty object,
     * and parsing that object back gives 0 for every field, so a stored 0 and an absent key
     * round-trip to the same model.
     */
    private static JSONObject buildRewardCheckMonitorInfoJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 206), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 194), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 101), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 49), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 197), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 192), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 101), rewardCheckMonitorInfo.enviType);
        }
        return jSONObject;
    }
}
