/*
 * Maps a StatusInfo to and from JSON: two int codes, two nested models parsed by their own
 * parseJson, and a list of AdRequestModel built from a JSON array. The overrides cast the
 * JsonModel and delegate to private static helpers. Parsing rebuilds every nested field. Writing
 * leaves out zero codes but always passes the nested models and the list to JsonUtils.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoParser2 implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((StatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((StatusInfo) model, json);
    }

    private static void parseJson(final StatusInfo statusInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric value, which matches the zero that toJson
        // omits, so a type of 0 is written as no key and read back as 0.
        statusInfo.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 118));
        statusInfo.subType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 144));
        // Both nested models are created before parsing, so they are non-null after a call even
        // when their objects are absent; in that case null is passed to their parseJson.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 73)));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 64)));
        // The list is reset first, and each array index adds one AdRequestModel, so a missing
        // array gives an empty list.
        statusInfo.adRequestModels = new ArrayList();
        final JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 222));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                final AdRequestModel adRequestModel = new AdRequestModel();
                adRequestModel.parseJson(array.optJSONObject(i));
                statusInfo.adRequestModels.add(adRequestModel);
            }
        }
    }

    private static JSONObject toJson(final StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 101), statusInfo.type);
        }
        if (statusInfo.subType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 194), statusInfo.subType);
        }
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 146), statusInfo.splashAdInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 47), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 157), statusInfo.adRequestModels);
        return json;
    }
}
