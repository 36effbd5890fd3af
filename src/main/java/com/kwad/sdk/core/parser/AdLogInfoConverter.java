/*
 * Copies the fields of an AdLogInfo out of a JSONObject and back into one, one key per field, with
 * each key's text produced at run time by StringDecoder.decode or
 * NativeStringDecoder.decodeString. The public parseJson and toJson meet the JsonParser2 contract
 * by casting the generic JsonModel and handing off to private static workers that hold the
 * field-by-field logic. Reading uses the org.json opt getters, so a missing key gives a default
 * value rather than throwing, and the two nested models are rebuilt as fresh objects. Writing
 * skips any number equal to zero and any string that is null or empty, while the nested models and
 * extraJson are passed to JsonUtils without such a test.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.core.adlog.params.AdLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.core.decoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads {@link AdLogInfo} from JSON and writes it back; zero and empty values are left out when writing.
 */
public final class AdLogInfoConverter implements JsonParser2 {
    /**
     * Casts the model to AdLogInfo before delegating, so passing any other JsonModel subtype fails
     * with ClassCastException; a null model gets past the cast and fails only once the worker
     * assigns a field, which happens only when json is not null.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdLogInfo) jsonModel, json);
    }

    /**
     * Same cast as parseJson; a null model here fails at once, because the worker reads
     * info.adTemplate on its first line whatever json is.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdLogInfo) jsonModel, json);
    }

    /**
     * Overwrites the fields of info in place without clearing them first, but every field listed
     * is assigned whether or not its key is present, so after a call with non-null json none of
     * their earlier values survive.
     */
    private static void parseJson(AdLogInfo info, JSONObject json) {
        // With a null json the method returns at once and info keeps everything it held before,
        // including its old adTemplate and clientParams.
        if (json != null) {
            // A fresh AdTemplate is created before parsing, so nothing from a template attached
            // earlier carries over into this read.
            info.adTemplate = new AdTemplate();
            // optJSONObject gives null when the key is absent or its value is not an object; that
            // null goes straight to AdTemplate.parseJson, whose handling of it decides what the
            // new template holds.
            info.adTemplate.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], 69)));
            // extraJson is null when the key is absent or holds something other than an object,
            // for example a plain string or a number.
            info.extraJson = json.optJSONObject(StringDecoder.decode(new byte[0], 163));
            // optInt returns 0 when the key is missing or cannot be read as a number; it also
            // coerces, so a stored 3.7 becomes 3 and a string "12" becomes 12. The other int
            // fields below follow the same rule.
            info.actionType = json.optInt(StringDecoder.decode(new byte[0], 167));
            info.sceneType = json.optInt(StringDecoder.decode(new byte[0], 0));
            info.pageType = json.optInt(StringDecoder.decode(new byte[0], 51));
            info.clickType = json.optInt(StringDecoder.decode(new byte[0], 23));
            info.elementType = json.optInt(StringDecoder.decode(new byte[0], 38));
            info.closeType = json.optInt(StringDecoder.decode(new byte[0], 144));
            // optString yields an empty string for a missing key and the text form of any
            // non-string value, so a stored number 5 arrives as "5".
            info.extraInfo = json.optString(NativeStringDecoder.decodeString(new byte[0], 170));
            // optString turns a JSON null into the text "null"; store it as empty
            if (JSONObject.NULL.toString().equals(info.extraInfo)) {
                info.extraInfo = "";
            }
            // optLong gives 0 for a missing key and keeps values beyond the int range, such as a
            // millisecond count of 5000000000, without narrowing.
            info.durationMs = json.optLong(NativeStringDecoder.decodeString(new byte[0], 28));
            info.retryCount = json.optInt(NativeStringDecoder.decodeString(new byte[0], 59));
            info.timestampMs = json.optLong(StringDecoder.decode(new byte[0], 42));
            info.adnType = json.optInt(NativeStringDecoder.decodeString(new byte[0], 81));
            info.adnName = json.optString(StringDecoder.decode(new byte[0], 244));
            // Same null-to-empty step as for extraInfo; a real string whose content is exactly the
            // four letters of null is also emptied, since the check compares text only.
            if (JSONObject.NULL.toString().equals(info.adnName)) {
                info.adnName = "";
            }
            info.adnPositionId = json.optString(StringDecoder.decode(new byte[0], 25));
            if (JSONObject.NULL.toString().equals(info.adnPositionId)) {
                info.adnPositionId = "";
            }
            info.adnAppId = json.optString(StringDecoder.decode(new byte[0], 106));
            if (JSONObject.NULL.toString().equals(info.adnAppId)) {
                info.adnAppId = "";
            }
            info.adnSdkVersion = json.optString(NativeStringDecoder.decodeString(new byte[0], 145));
            if (JSONObject.NULL.toString().equals(info.adnSdkVersion)) {
                info.adnSdkVersion = "";
            }
            info.adnBidPrice = json.optInt(StringDecoder.decode(new byte[0], 37));
            info.adnRank = json.optInt(NativeStringDecoder.decodeString(new byte[0], 203));
            info.adnMaterialType = json.optInt(StringDecoder.decode(new byte[0], 185));
            info.adnMaterialUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 145));
            if (JSONObject.NULL.toString().equals(info.adnMaterialUrl)) {
                info.adnMaterialUrl = "";
            }
            info.materialCount = json.optInt(StringDecoder.decode(new byte[0], 207));
            info.errorCode = json.optInt(StringDecoder.decode(new byte[0], 35));
            info.errorMessage = json.optString(StringDecoder.decode(new byte[0], 101));
            if (JSONObject.NULL.toString().equals(info.errorMessage)) {
                info.errorMessage = "";
            }
            info.failReason = json.optInt(NativeStringDecoder.decodeString(new byte[0], 201));
            info.failDetail = json.optString(NativeStringDecoder.decodeString(new byte[0], 149));
            if (JSONObject.NULL.toString().equals(info.failDetail)) {
                info.failDetail = "";
            }
            info.installType = json.optInt(NativeStringDecoder.decodeString(new byte[0], 53));
            info.downloadSource = json.optInt(NativeStringDecoder.decodeString(new byte[0], 4));
            info.downloadType = json.optInt(NativeStringDecoder.decodeString(new byte[0], 164));
            info.packageName = json.optString(StringDecoder.decode(new byte[0], 29));
            if (JSONObject.NULL.toString().equals(info.packageName)) {
                info.packageName = "";
            }
            info.localPackageName = json.optString(StringDecoder.decode(new byte[0], 25));
            if (JSONObject.NULL.toString().equals(info.localPackageName)) {
                info.localPackageName = "";
            }
            info.versionCode = json.optInt(StringDecoder.decode(new byte[0], 191));
            info.localVersionCode = json.optInt(StringDecoder.decode(new byte[0], 203));
            info.versionName = json.optString(NativeStringDecoder.decodeString(new byte[0], 20));
            if (JSONObject.NULL.toString().equals(info.versionName)) {
                info.versionName = "";
            }
            info.localVersionName = json.optString(NativeStringDecoder.decodeString(new byte[0], 185));
            if (JSONObject.NULL.toString().equals(info.localVersionName)) {
                info.localVersionName = "";
            }
            info.progress = json.optInt(StringDecoder.decode(new byte[0], 57));
            info.networkType = json.optInt(NativeStringDecoder.decodeString(new byte[0], 139));
            info.totalBytes = json.optLong(StringDecoder.decode(new byte[0], 135));
            info.downloadedBytes = json.optLong(StringDecoder.decode(new byte[0], 159));
            info.costTimeMs = json.optLong(NativeStringDecoder.decodeString(new byte[0], 171));
            info.pauseCount = json.optInt(NativeStringDecoder.decodeString(new byte[0], 190));
            info.resumeCount = json.optInt(NativeStringDecoder.decodeString(new byte[0], 163));
            info.downloadStatus = json.optInt(StringDecoder.decode(new byte[0], 122));
            info.installStatus = json.optInt(StringDecoder.decode(new byte[0], 253));
            // As with adTemplate, clientParams is replaced by a new instance on every non-null
            // read, so a caller holding the previous ClientParams keeps an object no longer
            // attached to info.
            info.clientParams = new AdLog.ClientParams();
            // The nested object, or null when it is absent or not an object, is handed to
            // ClientParams.parseJson to fill the new instance.
            info.clientParams.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], 204)));
            info.playState = json.optInt(StringDecoder.decode(new byte[0], 163));
            info.playDurationMs = json.optLong(NativeStringDecoder.decodeString(new byte[0], 195));
            info.muteState = json.optInt(StringDecoder.decode(new byte[0], 120));
            info.orientation = json.optInt(StringDecoder.decode(new byte[0], 251));
            info.displayType = json.optInt(StringDecoder.decode(new byte[0], 59));
            // Unlike the int and long reads, optDouble returns NaN rather than zero when the key
            // is absent or the value is not numeric.
            info.price = json.optDouble(StringDecoder.decode(new byte[0], 172));
            info.pageUrl = json.optString(StringDecoder.decode(new byte[0], 146));
            if (JSONObject.NULL.toString().equals(info.pageUrl)) {
                info.pageUrl = "";
            }
            info.loadStatus = json.optInt(NativeStringDecoder.decodeString(new byte[0], 120));
            info.loadTime = json.optInt(NativeStringDecoder.decodeString(new byte[0], 173));
            info.adxResult = json.optInt(NativeStringDecoder.decodeString(new byte[0], 20));
            info.cacheState = json.optInt(StringDecoder.decode(new byte[0], 242));
            info.cacheCount = json.optInt(StringDecoder.decode(new byte[0], 168));
            info.requestCount = json.optInt(StringDecoder.decode(new byte[0], 246));
            info.triggerType = json.optInt(StringDecoder.decode(new byte[0], 238));
            info.triggerSource = json.optInt(StringDecoder.decode(new byte[0], 167));
            // Last field read; from here on every field that toJson writes has been assigned by
            // this call.
            info.triggerId = json.optString(StringDecoder.decode(new byte[0], 175));
            if (JSONObject.NULL.toString().equals(info.triggerId)) {
                info.triggerId = "";
            }
        }
    }

    /**
     * Writes the fields of info into result in the order they appear here and returns that same
     * object, so a caller that passed its own json may ignore the return value.
     */
    private static JSONObject toJson(AdLogInfo info, JSONObject json) {
        // When the caller supplies json, fields are added to it in place: keys it already holds
        // are replaced when written here, and an entry already present stays as it was when the
        // matching field is skipped for being zero or empty.
        JSONObject result = json == null ? new JSONObject() : json;
        // The nested template is written without any null or empty test; what
        // JsonUtils.putJsonModel does with its argument decides whether the key appears.
        JsonUtils.putJsonModel(result, StringDecoder.decode(new byte[0], 178), info.adTemplate);
        // extraJson is likewise passed on without a test, unlike the primitive and string fields
        // that follow.
        JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 194), info.extraJson);
        // Zero counts as not set: an actionType of 0 produces no key, and reading the output back
        // through optInt yields 0 again, so the skip loses nothing for int and long fields. Every
        // numeric field below uses the same test.
        if (info.actionType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 148), info.actionType);
        }
        if (info.sceneType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 49), info.sceneType);
        }
        if (info.pageType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 188), info.pageType);
        }
        if (info.clickType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 147), info.clickType);
        }
        if (info.elementType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 20), info.elementType);
        }
        if (info.closeType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 39), info.closeType);
        }
        // Strings are written only when non-null and non-empty; null is tested first so equals is
        // never called on null. An extraInfo of "" and one of null both produce no key.
        if (info.extraInfo != null && !info.extraInfo.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 161), info.extraInfo);
        }
        if (info.durationMs != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 165), info.durationMs);
        }
        if (info.retryCount != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 241), info.retryCount);
        }
        // timestampMs is a long compared with the int literal 0, which widens to 0L, so only an
        // exact zero is skipped.
        if (info.timestampMs != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 243), info.timestampMs);
        }
        if (info.adnType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 104), info.adnType);
        }
        if (info.adnName != null && !info.adnName.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 184), info.adnName);
        }
        if (info.adnPositionId != null && !info.adnPositionId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 194), info.adnPositionId);
        }
        if (info.adnAppId != null && !info.adnAppId.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 11), info.adnAppId);
        }
        if (info.adnSdkVersion != null && !info.adnSdkVersion.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 134), info.adnSdkVersion);
        }
        if (info.adnBidPrice != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 106), info.adnBidPrice);
        }
        if (info.adnRank != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 244), info.adnRank);
        }
        if (info.adnMaterialType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 64), info.adnMaterialType);
        }
        if (info.adnMaterialUrl != null && !info.adnMaterialUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 143), info.adnMaterialUrl);
        }
        if (info.materialCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 129), info.materialCount);
        }
        if (info.errorCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 158), info.errorCode);
        }
        if (info.errorMessage != null && !info.errorMessage.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 48), info.errorMessage);
        }
        if (info.failReason != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 7), info.failReason);
        }
        if (info.failDetail != null && !info.failDetail.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 174), info.failDetail);
        }
        if (info.installType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 71), info.installType);
        }
        if (info.downloadSource != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 26), info.downloadSource);
        }
        if (info.downloadType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 203), info.downloadType);
        }
        if (info.packageName != null && !info.packageName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 158), info.packageName);
        }
        if (info.localPackageName != null && !info.localPackageName.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 5), info.localPackageName);
        }
        if (info.versionCode != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 171), info.versionCode);
        }
        if (info.localVersionCode != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 107), info.localVersionCode);
        }
        if (info.versionName != null && !info.versionName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 56), info.versionName);
        }
        if (info.localVersionName != null && !info.localVersionName.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 183), info.localVersionName);
        }
        if (info.progress != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 172), info.progress);
        }
        if (info.networkType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 125), info.networkType);
        }
        // Byte counts are longs, so a total of 3000000000 bytes is written whole, while a total of
        // 0 is left out like any other zero.
        if (info.totalBytes != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 111), info.totalBytes);
        }
        if (info.downloadedBytes != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 245), info.downloadedBytes);
        }
        if (info.costTimeMs != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 126), info.costTimeMs);
        }
        if (info.pauseCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 56), info.pauseCount);
        }
        if (info.resumeCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 249), info.resumeCount);
        }
        if (info.downloadStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 49), info.downloadStatus);
        }
        if (info.installStatus != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 182), info.installStatus);
        }
        // clientParams, like adTemplate, goes to putJsonModel without a zero or null test, so the
        // skip rule of the surrounding fields does not apply to it.
        JsonUtils.putJsonModel(result, NativeStringDecoder.decodeString(new byte[0], 38), info.clientParams);
        if (info.playState != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 77), info.playState);
        }
        if (info.playDurationMs != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 10), info.playDurationMs);
        }
        if (info.muteState != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 167), info.muteState);
        }
        if (info.orientation != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 97), info.orientation);
        }
        if (info.displayType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 83), info.displayType);
        }
        // The double comparison treats -0.0 as equal to 0.0, so a negative-zero price is skipped
        // too, while a price of 0.01 is written.
        if (info.price != 0.0d) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 41), info.price);
        }
        // pageUrl follows the same null-or-empty rule; a URL made only of spaces is not empty and
        // is written as it stands.
        if (info.pageUrl != null && !info.pageUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 196), info.pageUrl);
        }
        if (info.loadStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 193), info.loadStatus);
        }
        if (info.loadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 212), info.loadTime);
        }
        if (info.adxResult != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 65), info.adxResult);
        }
        if (info.cacheState != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 6), info.cacheState);
        }
        if (info.cacheCount != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 140), info.cacheCount);
        }
        if (info.requestCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 57), info.requestCount);
        }
        if (info.triggerType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 116), info.triggerType);
        }
        if (info.triggerSource != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 140), info.triggerSource);
        }
        // Last optional field; after it result holds the nested models, extraJson and only those
        // primitive and string fields that differ from zero or empty.
        if (info.triggerId != null && !info.triggerId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 78), info.triggerId);
        }
        return result;
    }
}
