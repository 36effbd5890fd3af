/*
 * Parses and serialises the three int settings of a DetailCommonInfo. The public overrides cast
 * the generic JsonModel and call static helpers. Reading takes each value with optInt, and writing
 * skips any value equal to 0, which is also what reading gives for a missing key, so zero and
 * absent mean the same on both sides.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class DetailCommonInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, json);
    }

    /**
     * Null JSON is a no-op; otherwise all three fields are overwritten, with 0 wherever a key is
     * absent or not numeric.
     */
    private static void parseFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        detailCommonInfo.middleEndcardShowTime = json.optInt(StringDecoder.decodeString(new byte[0], 168));
        detailCommonInfo.rewardFullClickSwitch = json.optInt(NativeStringDecoder.decodeString(new byte[0], 5));
        detailCommonInfo.rewardInteractionType = json.optInt(StringDecoder.decodeString(new byte[0], 92));
    }

    /**
     * For example, values 5, 0 and 2 produce a JSON object with two keys, leaving out the zero
     * one; a null target gets a new object.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 145), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 249), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 220), detailCommonInfo.rewardInteractionType);
        }
        return json;
    }
}
