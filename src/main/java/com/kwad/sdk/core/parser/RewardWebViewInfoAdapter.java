/*
 * Moves the fields of a reward web-view record between the model and an org.json object, with the
 * public methods casting the JsonModel and calling private static overloads. Reading takes five
 * strings, an int status, a long duration and an int time type, all with zero or empty defaults,
 * and maps JSON null strings to "". Writing puts back only non-empty strings and non-zero numbers,
 * so a field at its default produces no key.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.codec.base.StringDecoder;

import org.json.JSONObject;

public final class RewardWebViewInfoAdapter implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast binds the typed overload instead of this method; another model class throws
        // ClassCastException.
        fromJson((RewardWebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardWebViewInfo) model, json);
    }

    private static void fromJson(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        // Null input leaves the record unchanged.
        if (json == null) {
            return;
        }
        rewardWebViewInfo.event = json.optString(NativeStringDecoder.decode(new byte[]{}, 44));
        // optString yields "null" for a JSON null; each string field below repeats this check, so
        // both null and missing end as "".
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        rewardWebViewInfo.status = json.optInt(NativeStringDecoder.decode(new byte[]{}, 209));
        rewardWebViewInfo.url = json.optString(NativeStringDecoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = json.optString(StringDecoder.decode(new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = json.optString(NativeStringDecoder.decode(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = json.optString(NativeStringDecoder.decode(new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // optLong returns 0 for a missing or non-numeric value, the same value toJson treats as
        // absent.
        rewardWebViewInfo.durationMs = json.optLong(NativeStringDecoder.decode(new byte[]{}, 98));
        rewardWebViewInfo.timeType = json.optInt(NativeStringDecoder.decode(new byte[]{}, 53));
    }

    private static JSONObject toJson(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        // A null target gets a new object; a given one is filled in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rewardWebViewInfo.event == null || rewardWebViewInfo.event.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 104), rewardWebViewInfo.event);
        }
        // A status of 0 is skipped; reading an absent key also yields 0.
        if (rewardWebViewInfo.status != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 130), rewardWebViewInfo.status);
        }
        if (!(rewardWebViewInfo.url == null || rewardWebViewInfo.url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 206), rewardWebViewInfo.url);
        }
        if (!(rewardWebViewInfo.source == null || rewardWebViewInfo.source.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 40), rewardWebViewInfo.source);
        }
        if (!(rewardWebViewInfo.sceneId == null || rewardWebViewInfo.sceneId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 251), rewardWebViewInfo.sceneId);
        }
        if (!(rewardWebViewInfo.pageType == null || rewardWebViewInfo.pageType.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 211), rewardWebViewInfo.pageType);
        }
        // A duration of 0 ms is left out of the output.
        if (rewardWebViewInfo.durationMs != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 105), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 57), rewardWebViewInfo.timeType);
        }
        return json;
    }
}
