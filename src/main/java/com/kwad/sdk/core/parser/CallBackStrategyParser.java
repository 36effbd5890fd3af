/*
 * Converts AdInfo.CallBackStrategyInfo, which holds two int timing values and two boolean
 * switches, to and from JSON through readFields and writeFields behind the JsonParser2 methods.
 * The two int fields are read with defaults parsed from decoded strings and are written every
 * time. The switches default to false on read and are written only when true.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.primary.PrimaryStringDecoder;

import strings.codec.secondary.text.decoder.SecondaryStringDecoder;

import org.json.JSONObject;

public final class CallBackStrategyParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields(((AdInfo.CallBackStrategyInfo) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((AdInfo.CallBackStrategyInfo) model), json);
    }

    /**
     * Returns at once on null JSON and leaves the fields as they were. Integer.valueOf on each
     * default string runs on every call, even when the key is present, so a non-numeric default
     * string throws NumberFormatException either way.
     */
    private static void readFields(AdInfo.CallBackStrategyInfo CallBackStrategyInfo, JSONObject context) {
        if (context == null) {
            return;
        }
        CallBackStrategyInfo.impressionCheckMs = context
                .optInt(PrimaryStringDecoder.decode(new byte[]{}, 241),
                        Integer.valueOf(SecondaryStringDecoder.decode(new byte[]{}, 57)).intValue());
        CallBackStrategyInfo.callBackAdvanceMs = context
                .optInt(PrimaryStringDecoder.decode(new byte[]{}, 175), Integer.valueOf(
                        SecondaryStringDecoder.decode(new byte[]{}, 113)).intValue());
        // A missing or non-boolean value gives false.
        CallBackStrategyInfo.serverCheckSwitch = context
                .optBoolean(PrimaryStringDecoder.decode(new byte[]{}, 26));
        CallBackStrategyInfo.rewardAdvanceSwitch = context
                .optBoolean(
                        SecondaryStringDecoder.decode(new byte[]{}, 92));

    }

    /**
     * Reuses the given object or creates one. The result always holds the two int keys, since they
     * have no zero check.
     */
    private static JSONObject writeFields(AdInfo.CallBackStrategyInfo CallBackStrategyInfo, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 75),
                CallBackStrategyInfo.impressionCheckMs);
        JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 140),
                CallBackStrategyInfo.callBackAdvanceMs);
        // A false switch is left out, which matches optBoolean's false default on read.
        if (CallBackStrategyInfo.serverCheckSwitch) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 47),
                    CallBackStrategyInfo.serverCheckSwitch);
        }
        if (CallBackStrategyInfo.rewardAdvanceSwitch) {
            JsonUtils.putValue(context,
                    PrimaryStringDecoder.decode(new byte[]{}, 131),
                    CallBackStrategyInfo.rewardAdvanceSwitch);
        }

        return context;
    }
}
