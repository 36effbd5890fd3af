/*
 * Converts reward-video settings between an AdInfo.AdRewardInfo model and a JSONObject. This
 * covers two timing values, a landing-page flag, two switches and two nested strategy models. The
 * interface methods cast the generic model and delegate to static helpers, so any other model type
 * throws ClassCastException. Parsing fills the model in place. Building fills the caller's object,
 * or a new one, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class AdRewardInfoConverter implements JsonParser2 {

    @Override
    public void parseJson(JsonModel adRewardInfo, JSONObject json) {
        parseRewardInfo((AdInfo.AdRewardInfo) adRewardInfo, json);
    }

    @Override
    public JSONObject toJson(JsonModel rewardInfo, JSONObject json) {
        return buildRewardJson((AdInfo.AdRewardInfo) rewardInfo, json);
    }

    private static void parseRewardInfo(AdInfo.AdRewardInfo rewardInfo, JSONObject json) {
        // A null source leaves the model, including its nested strategy objects, exactly as it
        // was.
        if (json == null) {
            return;
        }
        // Each fallback comes from a decoded string parsed by new Integer. That fallback is used
        // only when the key is missing or not numeric, and non-numeric fallback text would throw
        // NumberFormatException.
        rewardInfo.skipShowTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 138), new Integer(StringDecoder.decodeString(new byte[]{}, 49)).intValue());
        rewardInfo.rewardTime = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 33), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 0)).intValue());
        // Plain optInt and optBoolean fall back to 0 and false when the key is missing or cannot
        // be coerced.
        rewardInfo.showLandingPage = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 212));
        rewardInfo.rewardVideoEndCardSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 55));
        rewardInfo.recommendAggregateSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 0));
        // Both nested models are created fresh on every parse. Each receives null from
        // optJSONObject when its key is absent or not an object.
        rewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        rewardInfo.callBackStrategyInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 188)));
        rewardInfo.rewardFraudVerifyInfo = new AdInfo.RewardFraudVerifyInfo();
        rewardInfo.rewardFraudVerifyInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 168)));
    }

    private static JSONObject buildRewardJson(AdInfo.AdRewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The two timing values are always written, even when zero. The landing-page value is
        // written only when non-zero, and each switch only when true, so false reads back through
        // optBoolean's default.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 51), rewardInfo.skipShowTime);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 204), rewardInfo.rewardTime);
        if (rewardInfo.showLandingPage != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 163), rewardInfo.showLandingPage);
        }
        if (rewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), rewardInfo.rewardVideoEndCardSwitch);
        }
        if (rewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 70), rewardInfo.recommendAggregateSwitch);
        }
        // Nested models go through putJsonModel, which gets the model objects created during
        // parsing, or whatever the caller set.
        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 31), rewardInfo.callBackStrategyInfo);
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[]{}, 43), rewardInfo.rewardFraudVerifyInfo);
        return json;
    }
}
