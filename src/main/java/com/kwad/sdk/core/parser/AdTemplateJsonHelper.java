/*
 * Converts an AdTemplate to and from an org.json JSONObject through the generic JsonParser2
 * interface. parseJson and toJson cast the incoming model to AdTemplate and pass it to two private
 * static helpers. fillFromJson reads every field with lenient opt* lookups, and buildJson writes
 * the fields back. Scalar fields are stored as plain JSON values. Nested parts (ad infos, scene,
 * player status, page info, status info and pre-cache config) go to those types' own parseJson, or
 * to JsonUtils.putModel and putValue. Writing mostly omits zero, false and empty values, which the
 * opt* lookups return again as defaults when a key is absent.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import obfuscation.runtime.strings.decoder.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads an AdTemplate from JSON and writes it back to JSON. */
public final class AdTemplateJsonHelper implements JsonParser2 {
    /**
     * Overwrites the template's fields in place from json. A null json returns at once and leaves
     * every field as it was. A non-null object resets each field it reads: when a key is missing
     * or cannot be read as the wanted type, the field gets the opt* default, which is 0, false, an
     * empty string or a supplied fallback.
     */
    private static void fillFromJson(AdTemplate template, JSONObject json) {
        if (json == null) {
            return;
        }
        template.mOriginJString = json.optString(StringDecoder.decodeString(new byte[]{}, 174));
        // For a JSON null, optString returns the text "null", which equals
        // JSONObject.NULL.toString(). This check turns that text into an empty string, and a
        // literal "null" string is turned into an empty string too. Each string field below
        // repeats the same pattern.
        if (JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
        }
        // optLong and optInt return 0 when the key is missing or not numeric, and they coerce
        // numeric strings, so a value of "12" becomes 12.
        template.posId = json.optLong(StringDecoder.decodeString(new byte[]{}, 175));
        template.adStyle = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 246));
        template.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 231));
        template.subType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 147));
        template.defaultType = json.optInt(StringDecoder.decodeString(new byte[]{}, 80));
        template.contentType = json.optInt(StringDecoder.decodeString(new byte[]{}, 79));
        // The list is replaced on every call, even when the array is absent, so entries from an
        // earlier parse never remain. A missing array leaves the list empty.
        template.adInfoList = new ArrayList();
        JSONArray adInfoListArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 119));
        if (adInfoListArray != null) {
            for (int i = 0; i < adInfoListArray.length(); i++) {
                AdInfo adInfo = new AdInfo();
                // optJSONObject returns null for an entry that is not an object, yet an AdInfo is
                // still created and added for it, so the list length always equals the array
                // length.
                adInfo.parseJson(adInfoListArray.optJSONObject(i));
                template.adInfoList.add(adInfo);
            }
        }
        template.impAdExtra = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 125));
        if (JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
        }
        template.llsid = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 158));
        // optBoolean also accepts the strings "true" and "false" in any letter case; any other
        // value yields false.
        template.mIsFromContent = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 223));
        template.extra = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
        }
        template.mUniqueId = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
        }
        template.mBidEcpm = json.optLong(StringDecoder.decodeString(new byte[]{}, 80));
        // Each nested model is freshly constructed before parsing, so the template never keeps an
        // instance from a previous parse. Its parseJson receives whatever optJSONObject returns,
        // including null when the key is absent.
        template.mAdScene = new SceneImpl();
        template.mAdScene.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 18)));
        template.realShowType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 106));
        template.mInitVoiceStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 0));
        template.mMediaPlayerType = json.optInt(StringDecoder.decodeString(new byte[]{}, 207));
        template.mVideoPlayerStatus = new VideoPlayerStatus();
        template.mVideoPlayerStatus.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 221)));
        // The fallback is computed with Long.valueOf on a decoded string before the lookup runs,
        // on every call, whether or not the key exists. A non-numeric string would throw
        // NumberFormatException at this point. The Integer.valueOf fallback for downLoadType
        // behaves the same way, while Boolean.valueOf never throws and yields false for anything
        // other than "true".
        template.mOutClickTimeParam = json.optLong(StringDecoder.decodeString(new byte[]{}, 93), Long.valueOf(NativeStringDecoder.decodeString(new byte[]{}, 150)).longValue());
        template.mVisibleTimeParam = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 54), Long.valueOf(StringDecoder.decodeString(new byte[]{}, 3)).longValue());
        template.mIsLeftSlipStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 60));
        template.mPhotoResponseType = json.optInt(StringDecoder.decodeString(new byte[]{}, 186));
        template.mPageInfo = new PageInfo();
        template.mPageInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 11)));
        template.mIsForceJumpLandingPage = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 75), Boolean.valueOf(StringDecoder.decodeString(new byte[]{}, 240)).booleanValue());
        template.mIsAudioEnable = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 122));
        template.mRewardVerifyCalled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 5));
        template.isWebViewDownload = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 105));
        template.watched = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 106));
        template.swipeAngle = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 131));
        template.converted = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 121));
        template.fromCache = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 45), Boolean.valueOf(StringDecoder.decodeString(new byte[]{}, 149)).booleanValue());
        template.requestStartTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 112));
        template.loadDataTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 166));
        template.showStartTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 124));
        template.addStartTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 81));
        template.showTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 58));
        template.notNetworkRequest = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 27));
        template.downloadDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 94));
        template.adLoadTotalTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 227));
        template.adShowStartTimeStamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 177));
        template.mAdStatusInfo = new AdStatusInfo();
        template.mAdStatusInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 123)));
        template.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        template.adVideoPreCacheConfig.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 186)));
        template.isNativeRewardPreview = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 135));
        template.mInstallApkFromSDK = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 221));
        template.mInstallApkFormUser = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 9));
        template.mClickOpenAppStore = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 151));
        template.mDataLoadTraceElement = json.optString(StringDecoder.decodeString(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(template.mDataLoadTraceElement)) {
            template.mDataLoadTraceElement = "";
        }
        template.mDataCacheTraceElement = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(template.mDataCacheTraceElement)) {
            template.mDataCacheTraceElement = "";
        }
        // downLoadType is assigned last, so if its fallback throws, every earlier field has
        // already been overwritten and the template is left partly updated.
        template.downLoadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 1), Integer.valueOf(NativeStringDecoder.decodeString(new byte[]{}, 122)).intValue());
    }

    /**
     * Writes the template into json and returns that same object; a new JSONObject is created only
     * when json is null. Keys already in a caller's object are kept, and the ones written here are
     * added or replaced. Most fields are written only when they differ from the read default, so a
     * posId of 0 or a false flag produces no key at all.
     */
    private static JSONObject buildJson(AdTemplate template, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty string is skipped. This matches what fillFromJson produces for a missing
        // or null value, so leaving the key out loses nothing on the next read.
        if (!(template.mOriginJString == null || template.mOriginJString.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 218), template.mOriginJString);
        }
        // Zero checks work the same for int and long fields. For example, llsid 0 writes nothing
        // and reads back as 0, while llsid 5 writes 5.
        if (template.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 132), template.posId);
        }
        if (template.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 1), template.adStyle);
        }
        if (template.type != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 220), template.type);
        }
        if (template.subType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 97), template.subType);
        }
        if (template.defaultType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), template.defaultType);
        }
        if (template.contentType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 132), template.contentType);
        }
        // adInfoList is passed without a null or empty check, so this key is put on every call.
        // What a null or empty list turns into is left to JsonUtils.putValue.
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 169), template.adInfoList);
        if (!(template.impAdExtra == null || template.impAdExtra.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 152), template.impAdExtra);
        }
        if (template.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 249), template.llsid);
        }
        if (template.mIsFromContent) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 125), template.mIsFromContent);
        }
        if (!(template.extra == null || template.extra.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 194), template.extra);
        }
        if (!(template.mUniqueId == null || template.mUniqueId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 100), template.mUniqueId);
        }
        if (template.mBidEcpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 34), template.mBidEcpm);
        }
        // Nested models go to JsonUtils.putModel without a guard here, unlike most scalar fields,
        // so each call writes these keys.
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 136), template.mAdScene);
        if (template.realShowType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 18), template.realShowType);
        }
        if (template.mInitVoiceStatus != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 182), template.mInitVoiceStatus);
        }
        if (template.mMediaPlayerType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 253), template.mMediaPlayerType);
        }
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 194), template.mVideoPlayerStatus);
        // Five fields are written unconditionally: these two times, mIsForceJumpLandingPage,
        // fromCache and downLoadType. They are the fields that fillFromJson reads with a supplied
        // fallback. Writing an explicit zero or false means a later read gets that stored value
        // back rather than the fallback.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 149), template.mOutClickTimeParam);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 253), template.mVisibleTimeParam);
        if (template.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 116), template.mIsLeftSlipStatus);
        }
        if (template.mPhotoResponseType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 240), template.mPhotoResponseType);
        }
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 49), template.mPageInfo);
        // The force-jump flag is stored even when false, because its read fallback comes from
        // Boolean.valueOf on a decoded string and need not be false.
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 195), template.mIsForceJumpLandingPage);
        if (template.mIsAudioEnable) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 211), template.mIsAudioEnable);
        }
        if (template.mRewardVerifyCalled) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 223), template.mRewardVerifyCalled);
        }
        if (template.isWebViewDownload) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), template.isWebViewDownload);
        }
        if (template.watched) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 95), template.watched);
        }
        if (template.swipeAngle != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 2), template.swipeAngle);
        }
        if (template.converted) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 200), template.converted);
        }
        // fromCache is written regardless of its value, for the same reason as the other fields
        // that have a read fallback.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 104), template.fromCache);
        if (template.requestStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 147), template.requestStartTime);
        }
        if (template.loadDataTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 139), template.loadDataTime);
        }
        if (template.showStartTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 95), template.showStartTime);
        }
        if (template.addStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 237), template.addStartTime);
        }
        if (template.showTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 4), template.showTime);
        }
        if (template.notNetworkRequest) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 115), template.notNetworkRequest);
        }
        if (template.downloadDuration != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 168), template.downloadDuration);
        }
        if (template.adLoadTotalTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 47), template.adLoadTotalTime);
        }
        if (template.adShowStartTimeStamp != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 6), template.adShowStartTimeStamp);
        }
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 97), template.mAdStatusInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 184), template.adVideoPreCacheConfig);
        // Flags are written only when true; a false flag leaves no key, and optBoolean reads a
        // missing key back as false.
        if (template.isNativeRewardPreview) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 24), template.isNativeRewardPreview);
        }
        if (template.mInstallApkFromSDK) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 18), template.mInstallApkFromSDK);
        }
        if (template.mInstallApkFormUser) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 116), template.mInstallApkFormUser);
        }
        if (template.mClickOpenAppStore) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 78), template.mClickOpenAppStore);
        }
        if (!(template.mDataLoadTraceElement == null || template.mDataLoadTraceElement.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 41), template.mDataLoadTraceElement);
        }
        if (!(template.mDataCacheTraceElement == null || template.mDataCacheTraceElement.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 86), template.mDataCacheTraceElement);
        }
        // downLoadType is written even when 0, so its Integer.valueOf fallback in fillFromJson is
        // not used when this output is read back.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 55), template.downLoadType);
        // The returned instance is the one that was filled, which is the caller's object whenever
        // one was supplied.
        return json;
    }

    /**
     * The cast is unchecked, so a JsonModel that is not an AdTemplate throws ClassCastException
     * before any field is read; a null json is handled inside fillFromJson.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((AdTemplate) jsonModel, json);
    }

    /**
     * Uses the same unchecked cast. The result is whatever buildJson filled: json itself, or a new
     * object when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdTemplate) jsonModel, json);
    }
}
