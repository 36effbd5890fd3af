package com.kwad.sdk.core.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.decode.text.StringDeobfuscator;

import stringcrypt.decrypt.runtime.text.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields; both interface methods delegate to static helpers, so the same instance can be
 * reused for every RewardMonitorInfo.
 */
public final class RewardMonitorInfoJson
implements JsonParser2 {
    /**
     * The cast requires the model to be a RewardMonitorInfo, and any other JsonModel type throws
     * ClassCastException. A null model passes the cast but fails in parseInfo as soon as a field
     * is assigned, unless json is also null.
     */
    @Override
    public final void parseJson(JsonModel jsonModel,
                          JSONObject json) {
        parseInfo(
                (RewardMonitorInfo) jsonModel, json);
    }

    /**
     * Returns the object buildJson filled: the caller's json when it is non-null, otherwise a
     * fresh JSONObject. Callers can therefore pass null and use the return value.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject json) {
        return buildJson(
                (RewardMonitorInfo) jsonModel, json);
    }

    /**
     * Overwrites fields in place rather than building a new model. A missing key does not keep the
     * field's earlier value; it resets it to the opt default (0, 0L, false or ""). For example, if
     * adCount was 7 and the object lacks that key, adCount becomes 0 afterwards.
     */
    private static void parseInfo(
            RewardMonitorInfo info,
            JSONObject json) {
        // With no source object, the model is left exactly as it was, so a null JSON never clears
        // fields.
        if (json == null) {
            return;
        }
        // optInt and optLong coerce what they find: a numeric string such as "5" gives 5, 3.9 is
        // truncated to 3, and a non-numeric value yields 0, the same as a missing key.
        info.loadType =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{}, 111));
        info.loadStatus =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 23));
        info.adCount =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{}, 189));
        info.loadDataDuration =
                json.optLong(StringDecoder.decodeString(new byte[]{}, 164));
        info.downloadDuration =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 251));
        info.totalDuration =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 185));
        info.downloadType =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 241));
        info.downloadSize =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 173));
        info.creativeId =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 216));
        info.videoUrl =
                json.optString(StringDeobfuscator.decodeString(new byte[]{}, 116));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
        }
        info.videoDuration =
                json.optLong(StringDecoder.decodeString(new byte[]{}, 110));
        info.dataLoadInterval =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 253));
        info.dataDownloadInterval =
                json.optLong(StringDecoder.decodeString(new byte[]{}, 147));
        info.adSceneType =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{}, 213));
        info.renderDuration =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 230));
        info.currentDuration =
                json.optLong(
                        StringDeobfuscator.decodeString(new byte[]{}, 228));
        info.pageStatus =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{},
                                228));
        info.subStage =
                json.optString(StringDeobfuscator.decodeString(new byte[]{}, 164));
        // A stored string that is literally "null" is also turned into "", just as a JSON null is.
        // buildJson then skips empty strings, so both cases write back as an absent key.
        if (JSONObject.NULL.toString().equals(info.subStage)) {
            info.subStage = "";
        }
        info.launchFrom =
                json.optString(StringDecoder.decodeString(new byte[]{}, 34));
        // Same rule as the other string fields: after parsing, a string field is never null,
        // because optString returns "" for a missing key.
        if (JSONObject.NULL.toString().equals(info.launchFrom)) {
            info.launchFrom = "";
        }
        info.rewardType =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 2));
        info.taskType =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{}, 64));
        info.taskStep =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{}, 55));
        info.posId =
                json.optLong(StringDeobfuscator.decodeString(new byte[]{}, 158));
        info.materialType =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 236));
        info.materialRenderType =
                json.optString(StringDeobfuscator.decodeString(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(info.materialRenderType)) {
            info.materialRenderType = "";
        }
        info.operationType =
                json.optInt(StringDeobfuscator.decodeString(new byte[]{}, 128));
        info.tkRenderType =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 248));
        info.callbackType =
                json.optString(StringDeobfuscator.decodeString(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(info.callbackType)) {
            info.callbackType = "";
        }
        // optBoolean yields false for a missing key and for any value that is neither a boolean
        // nor a string equal, ignoring case, to "true".
        info.enableRewardLayoutOptimise =
                json.optBoolean(StringDecoder.decodeString(new byte[]{}, 184));
        // Both layout flags default to false, which matches buildJson writing them only when they
        // are true.
        info.enableFullscreenLayoutOptimise =
                json.optBoolean(StringDeobfuscator.decodeString(new byte[]{}, 204));

        info.rewardTaskType =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 126));
        info.fraudVerifyType =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 18));
        // Read like the other int fields, and it falls back to 0 when absent or not numeric.
        info.fraudVerifyCode =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 189));
        info.interceptReason =
                json.optString(StringDecoder.decodeString(new byte[]{}, 124));
        if (JSONObject.NULL.toString().equals(info.interceptReason)) {
            info.interceptReason = "";
        }
    }

    /**
     * Writes into the caller's object when one is given, so keys already there stay, and any key
     * with the same name as a written field is replaced. Default values are left out rather than
     * written. Parsing the result with parseInfo restores each omitted field to the same default,
     * so a model survives a round trip as long as its strings are not literally "null".
     */
    private static JSONObject buildJson(
            RewardMonitorInfo info,
            JSONObject json) {
        JSONObject result;
        // A null target is allowed and gets a new object, so the method never writes into a null
        // reference.
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        // Zero counts as "unset": loadType 0 writes no key, while loadType 2 writes the key with
        // value 2.
        if (info.loadType != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 244),
                    info.loadType);
        }
        if (info.loadStatus != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{},
                            198),
                    info.loadStatus);
        }
        if (info.adCount != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 1),
                    info.adCount);
        }
        // Duration and size fields are longs but use the same zero test; 0 is skipped and any
        // other value, including a negative one, is written.
        if (info.loadDataDuration != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 185),
                    info.loadDataDuration);
        }
        if (info.downloadDuration != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 105),
                    info.downloadDuration);
        }
        if (info.totalDuration != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 33),
                    info.totalDuration);
        }
        if (info.downloadType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 45),
                    info.downloadType);
        }
        if (info.downloadSize != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 49),
                    info.downloadSize);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 215),
                    info.creativeId);
        }
        // The field is read into a local once for the null test. Both null and "" are skipped, so
        // only a string with at least one character reaches putValue.
        String videoUrl = info.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 188),
                    info.videoUrl);
        }
        // Numeric fields later in the method follow the same rule: only a non-zero value produces
        // a key.
        if (info.videoDuration != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{},
                            71), info.videoDuration);
        }
        if (info.dataLoadInterval != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 54),
                    info.dataLoadInterval);
        }
        if (info.dataDownloadInterval != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 141),
                    info.dataDownloadInterval);
        }
        if (info.adSceneType != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 201),
                    info.adSceneType);
        }
        if (info.renderDuration != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 22),
                    info.renderDuration);
        }
        if (info.currentDuration != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 120),
                    info.currentDuration);
        }
        // The local copy is what gets written, so the value tested and the value stored are the
        // same read of the field.
        int pageStatus = info.pageStatus;
        if (pageStatus != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 128), pageStatus);
        }
        // A null subStage is possible if the model was filled some other way than through
        // parseInfo, so the null test guards the equals call.
        String subStage = info.subStage;
        if (subStage != null && !subStage.equals("")) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 13),
                    info.subStage);
        }
        String launchFrom = info.launchFrom;
        if (launchFrom != null && !launchFrom.equals("")) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{},
                            93), info.launchFrom);
        }
        if (info.rewardType != 0) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 160),
                    info.rewardType);
        }
        if (info.taskType != 0) {
            JsonUtils.putValue(result, StringDeobfuscator.decodeString(new byte[]{}, 29),
                    info.taskType);
        }
        if (info.taskStep != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 174),
                    info.taskStep);
        }
        // posId is a long, hence the 0L comparison; an id of 0 is treated as absent.
        if (info.posId != 0L) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 56), info.posId);
        }
        int materialType = info.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 4), materialType);
        }
        // materialRenderType is compared with "" directly, so a string made only of spaces is
        // still written.
        String materialRenderType = info.materialRenderType;
        if (materialRenderType != null && !materialRenderType.equals("")) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 182),
                    info.materialRenderType);
        }
        if (info.operationType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 88),
                    info.operationType);
        }
        if (info.tkRenderType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 203),
                    info.tkRenderType);
        }
        String callbackType = info.callbackType;
        if (callbackType != null && !callbackType.equals("")) {
            JsonUtils.putValue(result,
                    StringDeobfuscator.decodeString(new byte[]{}, 62),
                    info.callbackType);
        }
        // Only true is written; a false flag produces no key, and parseInfo reads the missing key
        // back as false.
        if (info.enableRewardLayoutOptimise) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 155),
                    info.enableRewardLayoutOptimise);
        }
        if (info.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 174),
                    info.enableFullscreenLayoutOptimise);
        }
        if (info.rewardTaskType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 85),
                    info.rewardTaskType);
        }
        // The fraud fields are copied to locals and written from them, in the same way as
        // pageStatus and materialType.
        int fraudVerifyType = info.fraudVerifyType;
        if (fraudVerifyType != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 26),
                    fraudVerifyType);
        }
        int fraudVerifyCode = info.fraudVerifyCode;
        if (fraudVerifyCode != 0) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 90),
                    fraudVerifyCode);
        }
        // As with every other string field, an empty or null reason leaves the key out, and
        // parseInfo then yields "".
        String interceptReason = info.interceptReason;
        if (interceptReason != null && !interceptReason.equals("")) {
            JsonUtils.putValue(result,
                    StringDecoder.decodeString(new byte[]{}, 84),
                    info.interceptReason);
        }
        // The returned object is the same instance as the json argument whenever that argument was
        // non-null.
        return result;
    }
}
