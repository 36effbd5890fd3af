/*
 * Copies an ImpInfo's numeric fields, its string fields and a nested URLPackage between the model
 * and a JSONObject. parseJson and toJson cast the model and delegate to two private static helpers
 * that visit the fields in the same order. Reading fills every field from its key, using 0 or an
 * empty string when a key is missing, and builds a new URLPackage from the nested object. Writing
 * adds a key only for non-zero numbers and non-empty strings, while the nested package is always
 * handed to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link ImpInfo} from and to JSON; the field keys are decoded at runtime.
 */
public final class ImpInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((ImpInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((ImpInfo) model, json);
    }

    private static void readFields(ImpInfo impInfo, JSONObject json) {
        // A null source skips all reads, including the URLPackage replacement below, so the model
        // keeps its prior state.
        if (json == null) {
            return;
        }
        // optLong gives 0 for a missing key or a value that cannot be read as a number, which
        // matches the zero checks in writeFields.
        impInfo.pageScene = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 183));
        impInfo.subPageScene = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 107));
        impInfo.sdkExtraData = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 183));
        // optString returns the text "null" for a JSON null, so that text, whether from a null or
        // from a real "null" string, becomes empty.
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 54));
        impInfo.entryScene = json.optLong(StringDecoder.decodeString(new byte[]{}, 225));
        impInfo.adNum = json.optInt(StringDecoder.decodeString(new byte[]{}, 164));
        impInfo.action = json.optInt(StringDecoder.decodeString(new byte[]{}, 129));
        impInfo.width = json.optInt(StringDecoder.decodeString(new byte[]{}, 251));
        impInfo.height = json.optInt(StringDecoder.decodeString(new byte[]{}, 181));
        impInfo.cpmBidFloor = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 54));
        impInfo.adStyle = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 28));
        // A new URLPackage replaces any existing one even when the nested key is absent;
        // optJSONObject then yields null, and how that is handled is up to URLPackage.parseJson.
        impInfo.urlPackage = new URLPackage();
        impInfo.urlPackage.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 157)));
        // Like sdkExtraData, the strings below are normalized from "null" to empty, which
        // writeFields then omits.
        impInfo.promoteId = json.optString(StringDecoder.decodeString(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = json.optString(StringDecoder.decodeString(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        // Both rates are read with optLong, so a fractional JSON number loses its fraction.
        impInfo.userCommRateBuying = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 189));
        impInfo.userCommRateSharing = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 65));
        impInfo.screenOrientation = json.optInt(StringDecoder.decodeString(new byte[]{}, 168));
        impInfo.extraData = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 91));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    private static JSONObject writeFields(ImpInfo impInfo, JSONObject json) {
        // A null target gets a new JSONObject; otherwise the caller's object is updated in place
        // and returned.
        JSONObject result = json == null ? new JSONObject() : json;
        // Zero counts as unset: a pageScene of 0 adds no key, and reading that result gives 0
        // again through optLong's default.
        if (impInfo.pageScene != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 81), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 109), impInfo.subPageScene);
        }
        // A null or empty string is left out, and readFields maps the missing key back to an empty
        // string rather than null.
        if (!(impInfo.sdkExtraData == null || impInfo.sdkExtraData.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 164), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 235), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 189), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 213), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 180), impInfo.action);
        }
        if (impInfo.width != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 82), impInfo.width);
        }
        if (impInfo.height != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 123), impInfo.height);
        }
        if (impInfo.cpmBidFloor != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 242), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 42), impInfo.adStyle);
        }
        // Unlike the other fields this one has no guard, so whether a null urlPackage adds
        // anything is decided by JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(result, StringDecoder.decodeString(new byte[]{}, 92), impInfo.urlPackage);
        if (!(impInfo.promoteId == null || impInfo.promoteId.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 65), impInfo.promoteId);
        }
        if (!(impInfo.comment == null || impInfo.comment.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 165), impInfo.comment);
        }
        if (!(impInfo.backUrl == null || impInfo.backUrl.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 92), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 49), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 133), impInfo.userCommRateSharing);
        }
        if (impInfo.screenOrientation != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 182), impInfo.screenOrientation);
        }
        if (!(impInfo.extraData == null || impInfo.extraData.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 169), impInfo.extraData);
        }
        return result;
    }
}
