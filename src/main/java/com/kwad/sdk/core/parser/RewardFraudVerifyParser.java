/*
 * Reads and writes the nested fraudInfo model of a FraudData, leaving the nested fields to
 * RewardFraudVerifyRespInfo.FraudDataInfo; the overrides cast the JsonModel to FraudData.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.components.ad.reward.bridge.FraudVerifyHandler.FraudData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public final class RewardFraudVerifyParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((FraudData) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((FraudData) model, json);
    }

    private static void parseJson(final FraudData fraudData, final JSONObject json) {
        if (json == null) {
            return;
        }
        // A new FraudDataInfo is always assigned, even when the nested object is missing, in which
        // case optJSONObject passes null to its parseJson.
        fraudData.fraudInfo = new RewardFraudVerifyRespInfo.FraudDataInfo();
        fraudData.fraudInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 231)));
    }

    private static JSONObject toJson(final FraudData fraudData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model goes to JsonUtils.putModel, and the object returned is the one passed
        // in, or a new one when that was null.
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 43), fraudData.fraudInfo);
        return json;
    }
}
