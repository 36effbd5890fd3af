/*
 * Converts a reward web-task close model between its fields and an org.json object. The model
 * holds a template id string and a card-type int, read with empty and zero defaults and written
 * only when non-empty or non-zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.codec.base.StringDecoder;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoAdapter implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast routes to the private typed overload; a model of another class throws
        // ClassCastException.
        fromJson((AdMatrixInfo.RewardWebTaskCloseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.RewardWebTaskCloseInfo) model, json);
    }

    private static void fromJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = json.optString(StringDecoder.decode(new byte[]{}, 18));
        // optString gives "null" for a JSON null; this maps it to "" so it matches a missing key.
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        rewardWebTaskCloseInfo.webConfirmCardType = json.optInt(StringDecoder.decode(new byte[]{}, 39));
    }

    private static JSONObject toJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rewardWebTaskCloseInfo.templateId == null || rewardWebTaskCloseInfo.templateId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 104), rewardWebTaskCloseInfo.templateId);
        }
        // A zero card type is omitted, and a later read restores it as 0 since optInt defaults to
        // 0.
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 238), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return json;
    }
}
