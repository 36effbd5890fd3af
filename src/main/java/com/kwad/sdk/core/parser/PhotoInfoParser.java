/*
 * Reads and writes the scalar fields of a PhotoInfo.BaseInfo against one JSON object: ids, texts,
 * text sizes, counts, times, watermark settings and a toolbar flag. The JsonParser2 methods cast
 * the model to PhotoInfo.BaseInfo and delegate to parseInfo and buildJson. Most fields follow a
 * default-skipping rule: parsing turns absent keys into 0, false or empty text, and building
 * leaves those values out again. The two watermark fields differ: they take non-zero fallbacks on
 * read and are written whatever they hold.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseInfo((PhotoInfo.BaseInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((PhotoInfo.BaseInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves every field untouched; a non-null one overwrites all of them, absent
     * keys included.
     */
    private static void parseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            baseInfo.photoId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 2));
            baseInfo.sdkExtraData = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 205));
            // Literal null text from optString is cleared so that buildJson, which skips empty
            // strings, does not emit it; title, shareUrl, recoExt and videoDesc follow the same
            // pattern.
            if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
                baseInfo.sdkExtraData = "";
            }
            baseInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 98));
            if (JSONObject.NULL.toString().equals(baseInfo.title)) {
                baseInfo.title = "";
            }
            baseInfo.photoDescribeSize = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 255));
            baseInfo.photoTitleSize = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 25));
            baseInfo.shareUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 145));
            if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
                baseInfo.shareUrl = "";
            }
            // The fallback is parsed from a decoded string through the Integer constructor, so
            // text that is not a valid int throws NumberFormatException here and stops the
            // remaining reads, leaving later fields at their previous values; the Long fallback on
            // the next line behaves the same way.
            baseInfo.waterMarkPosition = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 247), new Integer(StringDecoder.decodeString(new byte[]{}, 215)).intValue());
            baseInfo.waterMarkShowDuration = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 142), new Long(StringDecoder.decodeString(new byte[]{}, 231)).longValue());
            baseInfo.recoExt = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 151));
            if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
                baseInfo.recoExt = "";
            }
            // Counts and times use optLong, so missing or non-numeric values become 0 and are
            // dropped again by buildJson.
            baseInfo.likeCount = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 170));
            baseInfo.commentCount = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 46));
            baseInfo.viewCount = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 12));
            baseInfo.createTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 140));
            baseInfo.videoDesc = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 250));
            if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
                baseInfo.videoDesc = "";
            }
            baseInfo.playTimes = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 203));
            baseInfo.videoUrlCacheTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 195));
            baseInfo.contentSourceType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 24));
            // optBoolean yields false when the key is missing or its value is neither a boolean
            // nor text reading true or false.
            baseInfo.toolbarDisable = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 193));
        }
    }

    /**
     * Returns the caller's object with keys added, or a new object if null was passed.
     */
    private static JSONObject buildJson(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A photoId of 0 produces no key; any other id, such as 7, is written.
        if (baseInfo.photoId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 193), baseInfo.photoId);
        }
        if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 77), baseInfo.sdkExtraData);
        }
        if (baseInfo.title != null && !baseInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 197), baseInfo.title);
        }
        if (baseInfo.photoDescribeSize != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 252), baseInfo.photoDescribeSize);
        }
        if (baseInfo.photoTitleSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 91), baseInfo.photoTitleSize);
        }
        if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 29), baseInfo.shareUrl);
        }
        // These two calls have no guard, so the watermark values are put even when zero, unlike
        // the fields around them; a model whose waterMarkPosition is 0 still carries that key.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 42), baseInfo.waterMarkPosition);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 123), baseInfo.waterMarkShowDuration);
        if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 246), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 124), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 47), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 102), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 63), baseInfo.createTime);
        }
        if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 2), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 26), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 79), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 241), baseInfo.contentSourceType);
        }
        // Only a true flag is written; false, the optBoolean default, is left out, so parsing the
        // result gives false in both cases.
        if (baseInfo.toolbarDisable) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 122), baseInfo.toolbarDisable);
        }
        return jSONObject;
    }
}
