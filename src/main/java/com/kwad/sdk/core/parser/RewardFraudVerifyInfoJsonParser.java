/*
 * Converts an AdInfo.RewardFraudVerifyInfo to and from a JSONObject holding an int advance time in
 * milliseconds and a boolean switch. parseJson casts the model and reads both fields into it.
 * toJson writes them into the given object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardFraudVerifyInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillRewardFraudVerifyInfo((AdInfo.RewardFraudVerifyInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardFraudVerifyInfoJson((AdInfo.RewardFraudVerifyInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null object.
     */
    private static void fillRewardFraudVerifyInfo(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback for a missing key is built by parsing a decoded string with new Integer.
        // That runs on every call, even when the key is present, and throws NumberFormatException
        // if the string is not a decimal int.
        rewardFraudVerifyInfo.fraudVerifyAdvanceMs = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 140), new Integer(StringDecoder.decode(new byte[]{}, 159)).intValue());
        // optBoolean gives false for a missing key and also accepts the strings "true" and
        // "false".
        rewardFraudVerifyInfo.fraudVerifySwitch = jSONObject.optBoolean(NativeStringDecoder.decode(new byte[]{}, 213));
    }

    private static JSONObject buildRewardFraudVerifyInfoJson(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The advance time is written even when it is 0, while the switch is written only when
        // true.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 19), rewardFraudVerifyInfo.fraudVerifyAdvanceMs);
        if (rewardFraudVerifyInfo.fraudVerifySwitch) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 77), rewardFraudVerifyInfo.fraudVerifySwitch);
        }
        return jSONObject;
    }
}
