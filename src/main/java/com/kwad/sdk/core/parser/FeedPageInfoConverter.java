/*
 * Converts a FeedPageInfo between its fields and a JSONObject for JsonParser2, with parseJson and
 * toJson casting the model and delegating to the static parseFields and writeFields. Reading fills
 * every field through org.json opt accessors, so absent keys give 0, the empty string or an empty
 * list. Writing puts only non-zero and non-empty fields, except the material list, which is always
 * put. Each key comes from a StringDecoder or NativeStringDecoder call, and reading and writing
 * use separate calls.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless; the casts in parseJson and toJson throw ClassCastException when given a JsonModel
 * that is not a FeedPageInfo.
 */
public final class FeedPageInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((FeedPageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((FeedPageInfo) jsonModel, json);
    }

    private static void parseFields(FeedPageInfo feedPageInfo, JSONObject json) {
        // A null object returns early and leaves every field of feedPageInfo as it was,
        // materialInfoList included, rather than resetting them.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number, which is
        // the same zero that writeFields treats as unset.
        feedPageInfo.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 52));
        feedPageInfo.loadStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 160));
        feedPageInfo.adNum = json.optInt(StringDecoder.decodeString(new byte[]{}, 16));
        feedPageInfo.type = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 174));
        feedPageInfo.loadType = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 153));
        feedPageInfo.loadDataDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 137));
        feedPageInfo.resourceLoadDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 163));
        feedPageInfo.materialType = json.optInt(StringDecoder.decodeString(new byte[]{}, 132));
        feedPageInfo.materialUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 196));
        // optString gives the empty string for a missing key, and text equal to JSONObject.NULL's
        // string form is also mapped to empty, so a null marker and a missing key parse alike;
        // extMsg and abParams get the same step.
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 105));
        feedPageInfo.renderType = json.optInt(StringDecoder.decodeString(new byte[]{}, 136));
        feedPageInfo.expectedRenderType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 95));
        feedPageInfo.convertDuration = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 166));
        feedPageInfo.extMsg = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 61));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 30));
        // The list is replaced with a new empty one on every non-null parse, even when no array is
        // present, so earlier entries are dropped and the field is never null afterwards.
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray materialArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 57));
        if (materialArray != null) {
            // One MaterialInfo is created and appended per index, in array order; optJSONObject(i)
            // gives null for an element that is not an object, and that null is passed to
            // MaterialInfo.parseJson. A three-element array yields three entries.
            for (int i = 0; i < materialArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                materialInfo.parseJson(materialArray.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    private static JSONObject writeFields(FeedPageInfo feedPageInfo, JSONObject json) {
        // A caller-supplied object is filled in place and returned, so keys it already holds stay
        // unless overwritten; otherwise a new object is made.
        JSONObject result = json == null ? new JSONObject() : json;
        int status = feedPageInfo.status;
        // Zero counts as unset and is skipped: a status of 0 writes no key and reads back as 0
        // through optInt, so the round trip holds. Every numeric field below follows this rule.
        if (status != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 184), status);
        }
        int loadStatus = feedPageInfo.loadStatus;
        if (loadStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 165), loadStatus);
        }
        int adNum = feedPageInfo.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 182), adNum);
        }
        int type = feedPageInfo.type;
        if (type != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 173), type);
        }
        long loadType = feedPageInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 238), loadType);
        }
        long loadDataDuration = feedPageInfo.loadDataDuration;
        if (loadDataDuration != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 66), loadDataDuration);
        }
        long resourceLoadDuration = feedPageInfo.resourceLoadDuration;
        if (resourceLoadDuration != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 113), resourceLoadDuration);
        }
        int materialType = feedPageInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 239), materialType);
        }
        String materialUrl = feedPageInfo.materialUrl;
        // Null and empty strings are skipped; a URL of "" writes nothing and parses back as "".
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 24), feedPageInfo.materialUrl);
        }
        long renderDuration = feedPageInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 73), renderDuration);
        }
        int renderType = feedPageInfo.renderType;
        if (renderType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 34), renderType);
        }
        int expectedRenderType = feedPageInfo.expectedRenderType;
        if (expectedRenderType != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 249), expectedRenderType);
        }
        long convertDuration = feedPageInfo.convertDuration;
        if (convertDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 31), convertDuration);
        }
        String extMsg = feedPageInfo.extMsg;
        if (extMsg != null && !extMsg.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 94), feedPageInfo.extMsg);
        }
        String abParams = feedPageInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 151), feedPageInfo.abParams);
        }
        int callbackType = feedPageInfo.callbackType;
        if (callbackType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 204), callbackType);
        }
        // Unlike the other fields, the material list is put with no null or emptiness check.
        JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 83), feedPageInfo.materialInfoList);
        return result;
    }
}
