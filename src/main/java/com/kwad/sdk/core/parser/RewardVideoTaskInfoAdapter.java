/*
 * Reads and writes a reward-video task model through org.json. The public JsonModel methods cast
 * the model and delegate to private static overloads. Reading fills a template id and four ints,
 * each int with a fallback parsed from a decoded string. Writing emits the template id only when
 * non-empty, and all four ints every time.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.codec.base.StringDecoder;

import org.json.JSONObject;

public final class RewardVideoTaskInfoAdapter implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast selects the typed overload; a model of another class throws ClassCastException.
        fromJson((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    private static void fromJson(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardVideoTaskInfo.templateId = json.optString(NativeStringDecoder.decode(new byte[]{}, 20));
        // optString returns "null" for a JSON null, which is stored as "" instead.
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // For a missing or non-numeric key optInt returns the fallback; new Integer throws
        // NumberFormatException if the decoded fallback text is not a number.
        rewardVideoTaskInfo.showTime = json.optInt(StringDecoder.decode(new byte[]{}, 149), new Integer(StringDecoder.decode(new byte[]{}, 159)).intValue());
        rewardVideoTaskInfo.duration = json.optInt(StringDecoder.decode(new byte[]{}, 172), new Integer(StringDecoder.decode(new byte[]{}, 0)).intValue());
        rewardVideoTaskInfo.taskType = json.optInt(NativeStringDecoder.decode(new byte[]{}, 5), new Integer(NativeStringDecoder.decode(new byte[]{}, 166)).intValue());
        rewardVideoTaskInfo.thresholdTime = json.optInt(StringDecoder.decode(new byte[]{}, 71), new Integer(NativeStringDecoder.decode(new byte[]{}, 43)).intValue());
    }

    private static JSONObject toJson(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        // Fields go into the caller's object when one is given, else into a new one.
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rewardVideoTaskInfo.templateId == null || rewardVideoTaskInfo.templateId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 16), rewardVideoTaskInfo.templateId);
        }
        // The ints carry no zero check, so 0 is written out like any other value.
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 157), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 191), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 189), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 80), rewardVideoTaskInfo.thresholdTime);
        return json;
    }
}
