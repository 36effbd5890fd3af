/*
 * Converts an AdInfo to and from JSON for the JsonParser2 interface. Parsing gives every nested
 * section field a fresh object, fills it from the matching sub-object, reads scalar fields through
 * the org.json opt getters with their defaults, and builds the track list from an array. Writing
 * fills the caller's JSONObject, or a new one, with each nested model through JsonUtils.putModel,
 * and writes scalar fields only when they differ from the value parsing gives for an absent key.
 * Keys come from decoder calls at each use. The class keeps no state, so each call depends only on
 * its arguments.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import textguard.runtime.strings.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes the fields of an AdInfo from and to JSON.
public final class AdInfoParser implements JsonParser2 {
    /**
     * Casts the model to AdInfo, so passing any other JsonModel type throws ClassCastException
     * before any field is read.
     */
    @Override
    public final void parseJson30(JsonModel model, JSONObject inputJson) {
        parseAdInfo((AdInfo) model, inputJson);
    }

    /**
     * Casts the model to AdInfo and returns whatever buildAdInfoJson returns: the passed
     * JSONObject when it is non-null, otherwise a new one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonInterface, JSONObject inputJson) {
        return buildAdInfoJson((AdInfo) jsonInterface, inputJson);
    }

    /**
     * Fills adInfo field by field from jsonObject. A null jsonObject returns at once and leaves
     * every field as it was. Otherwise each nested section field is replaced by a new instance
     * even when its key is absent. optJSONObject then yields null, and that null is passed on to
     * the nested parseJson.
     */
    private static void parseAdInfo(AdInfo adInfo, JSONObject jsonObject) {
        if (jsonObject == null) return;

        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 98)));

        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 106)));

        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 142)));

        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 24)));

        // Replaced on every parse, so an absent or non-array key leaves an empty list rather than
        // null or the old entries.
        adInfo.adTrackInfoList = new ArrayList();
        JSONArray adTrackInfoArray =
                jsonObject.optJSONArray(StringDecoder.decodeString(new byte[] {}, 121));
        if (adTrackInfoArray != null) {
            // Adds one AdTrackInfo per array slot, including slots that are not objects; those get
            // a null passed to parseJson. For example, an array holding an object, a number and an
            // object gives a list of three entries.
            for (int i = 0; i < adTrackInfoArray.length(); i++) {
                JsonParseable adTrackInfo = new AdInfo.AdTrackInfo();
                adTrackInfo.parseJson(adTrackInfoArray.optJSONObject(i));
                ((List) adInfo.adTrackInfoList).add(adTrackInfo);
            }
        }

        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(
                jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 196)));

        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(
                jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 20)));

        // optInt yields 0 when the key is absent or the value cannot be read as a number. That
        // matches the non-zero check in buildAdInfoJson, so an omitted status reads back as 0.
        adInfo.status = jsonObject.optInt(StringDecoder.decodeString(new byte[] {}, 95));

        adInfo.progress = jsonObject.optInt(StringDecoder.decodeString(new byte[] {}, 226));

        // soFarBytes and totalBytes default to 0L through optLong, the same value buildAdInfoJson
        // treats as absent.
        adInfo.soFarBytes = jsonObject.optLong(NativeStringDecoder.decode(new byte[] {}, 129));

        adInfo.totalBytes = jsonObject.optLong(NativeStringDecoder.decode(new byte[] {}, 198));

        // optString yields "null" for JSON null values; store those as empty strings
        adInfo.downloadFilePath = jsonObject.optString(NativeStringDecoder.decode(new byte[] {}, 180));
        // An absent key also yields an empty string from optString. A literal string value "null"
        // is emptied as well, since only the text is compared.
        if (JSONObject.NULL
                .toString()
                .equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }

        adInfo.downloadId = jsonObject.optString(StringDecoder.decodeString(new byte[] {}, 198));
        if (JSONObject.NULL
                .toString()
                .equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }

        // Defaults to 0L when absent, which buildAdInfoJson also leaves out.
        adInfo.mStartDownloadTime = jsonObject.optLong(StringDecoder.decodeString(new byte[] {}, 219));

        // optBoolean gives false for an absent key, so these three flags can only become true from
        // the JSON.
        adInfo.isAllowVideoAutoPlay = jsonObject.optBoolean(NativeStringDecoder.decode(new byte[] {}, 193));

        adInfo.ksUaPattern = jsonObject.optBoolean(NativeStringDecoder.decode(new byte[] {}, 42));

        adInfo.unionMark = jsonObject.optBoolean(StringDecoder.decodeString(new byte[] {}, 170));

        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 186)));

        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(
                jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 186)));

        adInfo.adBannerInfo = new AdInfo.AdBannerInfo();
        adInfo.adBannerInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 46)));

        adInfo.adDrawInfo = new AdInfo.AdDrawInfo();
        adInfo.adDrawInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 64)));

        // adStyleInfo and adStyleInfo2 are separate AdStyleInfo instances, each filled from its
        // own key.
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 253)));

        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(
                jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 66)));

        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 79)));

        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 208)));

        // Handled like downloadFilePath: absent keys and "null" text both end up as an empty
        // string.
        adInfo.serverExt = jsonObject.optString(NativeStringDecoder.decode(new byte[] {}, 144));
        if (JSONObject.NULL
                .toString()
                .equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }

        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 250)));

        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 82)));

        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 130)));

        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(
                jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 94)));

        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(
                jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] {}, 27)));

        // Defaults to 0, the value buildAdInfoJson leaves out.
        adInfo.ocpcActionType = jsonObject.optInt(NativeStringDecoder.decode(new byte[] {}, 189));

        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(
                jsonObject.optJSONObject(NativeStringDecoder.decode(new byte[] {}, 238)));

        // Same empty-string handling as serverExt; this is the last field read.
        adInfo.trace = jsonObject.optString(StringDecoder.decodeString(new byte[] {}, 252));
        if (JSONObject.NULL
                .toString()
                .equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    /**
     * Writes adInfo into jsonObject when it is non-null, so the caller's object is changed in
     * place and also returned. A null argument gets a fresh JSONObject instead. Nested models are
     * passed to JsonUtils.putModel without a null check here.
     */
    private static JSONObject buildAdInfoJson(AdInfo adInfo, JSONObject jsonObject) {
        JSONObject returnObj = jsonObject;
        if (returnObj == null) {
            returnObj = new JSONObject();
        }
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 10),
                adInfo.adBaseInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 181),
                adInfo.advertiserInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 144),
                adInfo.adConversionInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 23),
                adInfo.adMaterialInfo);
        // The raw list goes through putValue rather than putModel; how its AdTrackInfo entries are
        // written is left to JsonUtils.
        JsonUtils.putValue(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 184),
                adInfo.adTrackInfoList);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 252),
                adInfo.downloadSafeInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 204),
                adInfo.unDownloadConf);
        // Default values are left out of the output
        if (adInfo.status != 0) {
            // For example, status 0 with progress 45 writes only the progress key. Parsing that
            // output gives status back as 0 through optInt, so leaving it out loses no value.
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 86),
                    adInfo.status);
        }
        if (adInfo.progress != 0) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 17),
                    adInfo.progress);
        }
        // Compared against 0L, so any non-zero count is written, negative values included.
        if (adInfo.soFarBytes != 0L) {
            JsonUtils.putValue(
                    returnObj,
                    NativeStringDecoder.decode(new byte[] {}, 75),
                    adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0L) {
            JsonUtils.putValue(
                    returnObj,
                    NativeStringDecoder.decode(new byte[] {}, 7),
                    adInfo.totalBytes);
        }
        // Null and empty paths are both left out. Parsing then turns the absent key into "", so a
        // null path comes back as an empty string after a round trip.
        if (adInfo.downloadFilePath != null
                && !adInfo.downloadFilePath.equals("")) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 222),
                    adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null
                && !adInfo.downloadId.equals("")) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 241),
                    adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0L) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 56),
                    adInfo.mStartDownloadTime);
        }
        // Written only when true; false is left out because optBoolean reads an absent key as
        // false.
        if (adInfo.isAllowVideoAutoPlay) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 171),
                    adInfo.isAllowVideoAutoPlay);
        }
        if (adInfo.ksUaPattern) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 236),
                    adInfo.ksUaPattern);
        }
        if (adInfo.unionMark) {
            JsonUtils.putValue(
                    returnObj,
                    NativeStringDecoder.decode(new byte[] {}, 146),
                    adInfo.unionMark);
        }
        // The per-format section models follow, written unconditionally in the same order
        // parseAdInfo reads them.
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 205),
                adInfo.adPreloadInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 228),
                adInfo.adSplashInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 142),
                adInfo.adBannerInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 220),
                adInfo.adDrawInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 194),
                adInfo.adStyleInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 134),
                adInfo.adStyleInfo2);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 139),
                adInfo.adAggregateInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 165),
                adInfo.adRewardInfo);
        // Follows the same null-or-empty rule as downloadFilePath and downloadId.
        if (adInfo.serverExt != null
                && !adInfo.serverExt.equals("")) {
            JsonUtils.putValue(
                    returnObj,
                    StringDecoder.decodeString(new byte[] {}, 220),
                    adInfo.serverExt);
        }
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 86),
                adInfo.adStyleConfInfo);
        JsonUtils.putModel(
                returnObj,
                NativeStringDecoder.decode(new byte[] {}, 86),
                adInfo.fullScreenVideoInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 180),
                adInfo.adFeedInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 160),
                adInfo.adInsertScreenInfo);
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 204),
                adInfo.adProductInfo);
        // A zero action type is left out, matching the optInt default on the parse side.
        if (adInfo.ocpcActionType != 0) {
            JsonUtils.putValue(
                    returnObj,
                    NativeStringDecoder.decode(new byte[] {}, 103),
                    adInfo.ocpcActionType);
        }
        JsonUtils.putModel(
                returnObj,
                StringDecoder.decodeString(new byte[] {}, 54),
                adInfo.adMatrixInfo);
        // trace is written last under the same null-or-empty rule, so an empty trace leaves no
        // key.
        if (adInfo.trace != null && !adInfo.trace.equals("")) {
            JsonUtils.putValue(
                    returnObj,
                    NativeStringDecoder.decode(new byte[] {}, 251),
                    adInfo.trace);
        }
        // Returns the same object that was filled, which is the caller's own jsonObject whenever
        // one was passed.
        return returnObj;
    }
}
