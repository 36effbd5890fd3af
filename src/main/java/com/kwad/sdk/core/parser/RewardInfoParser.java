/*
 * Copies a reward's long duration and int type between a RewardInfo and JSON. Both fields read as
 * 0 when their key is missing or not numeric. Building skips any field equal to 0, so an all-zero
 * RewardInfo builds an empty object.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardInfoParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((RewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((RewardInfo) jsonModel, json);
    }

    private static void parseFromJson(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Duration is read as a long, so values beyond the int range are kept, while type is read
        // as an int.
        rewardInfo.duration = json.optLong(StringDecoder.decodeString(new byte[]{}, 46));
        rewardInfo.type = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 3));
    }

    private static JSONObject buildJson(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long duration = rewardInfo.duration;
        // Only nonzero values are written; a duration of 0 produces no key.
        if (duration != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 63), duration);
        }
        int type = rewardInfo.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 179), type);
        }
        return json;
    }
}
