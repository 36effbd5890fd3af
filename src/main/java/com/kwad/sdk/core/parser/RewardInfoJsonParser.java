/*
 * Converts a reward event's amount and bonus ints to and from a JSONObject. The interface methods
 * cast the generic model and hand off to static helpers. Parsing gives the amount a fallback
 * parsed from a decoded string and gives the bonus a fallback of 0. Building always writes the
 * amount but writes the bonus only when it is non-zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.state.RewardEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((RewardEvent) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((RewardEvent) jsonModel, jsonObject);
    }

    private static void parseFields(RewardEvent rewardEvent, JSONObject jsonObject) {

        if (jsonObject == null)
            return;

        // The fallback is built with the Integer(String) constructor, which throws
        // NumberFormatException if the decoded text is not a valid int. That argument is evaluated
        // on every parse, whether or not the key is present.
        rewardEvent.rewardAmount =
                jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 35), new java.lang.Integer(StringDecoder.decodeString(new byte[0], 48)).intValue());
        rewardEvent.rewardBonus = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 202));
    }

    private static JSONObject buildJson(RewardEvent rewardEvent, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // This is written without a zero check, so an amount of 0 still appears in the output.
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 242), rewardEvent.rewardAmount);

        if (rewardEvent.rewardBonus != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 28), rewardEvent.rewardBonus);

        return jsonObject;
    }

}
