/*
 * Maps the fraud flag and integer code of a reward fraud-verification FraudDataInfo to and from
 * JSON for JsonParser2, casting in parseJson and toJson and delegating to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class FraudDataInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((RewardFraudVerifyRespInfo.FraudDataInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardFraudVerifyRespInfo.FraudDataInfo) jsonModel, json);
    }

    private static void parseFields(RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false for a missing key, so an absent flag parses the same as an
        // explicit false.
        fraudDataInfo.fraud = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 63));
        fraudDataInfo.code = json.optInt(StringDecoder.decodeString(new byte[]{}, 154));
    }

    private static JSONObject writeFields(RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        boolean fraud = fraudDataInfo.fraud;
        // Only a true flag is written; false is omitted because parseFields restores it when the
        // key is absent. A code of 0 is likewise skipped.
        if (fraud) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 127), fraud);
        }
        int code = fraudDataInfo.code;
        if (code != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 63), code);
        }
        return result;
    }
}
