/*
 * Reads and writes the seven fields of a small-app info model, one int status and six strings,
 * against a JSONObject. parseJson and toJson cast the model to SmallAppInfo and delegate to two
 * private static helpers that visit the fields in the same order. Reading turns missing or
 * JSON-null strings into empty text; writing omits a zero status and empty strings.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SmallAppInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSmallAppInfo((SmallAppInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSmallAppInfo((SmallAppInfo) model, jsonObject);
    }

    /**
     * A null object is ignored and the model keeps its prior values; otherwise all seven fields
     * are replaced, so a key absent from this object resets its field to 0 or the empty string.
     */
    private static void parseSmallAppInfo(SmallAppInfo smallAppInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt also converts a numeric string such as "2"; a non-numeric value or a missing key
        // gives 0.
        smallAppInfo.status = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 182));
        smallAppInfo.url = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 251));
        // optString yields the text "null" for JSON null values; store an empty string instead
        if (JSONObject.NULL.toString().equals(smallAppInfo.url)) {
            smallAppInfo.url = "";
        }
        // The null-text check is repeated for each string field because optString converts each
        // value separately; a new string field needs the same check or it may store the
        // four-letter text.
        smallAppInfo.detail = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(smallAppInfo.detail)) {
            smallAppInfo.detail = "";
        }
        smallAppInfo.message = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 83));
        if (JSONObject.NULL.toString().equals(smallAppInfo.message)) {
            smallAppInfo.message = "";
        }
        smallAppInfo.extra = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(smallAppInfo.extra)) {
            smallAppInfo.extra = "";
        }
        smallAppInfo.extraParams = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(smallAppInfo.extraParams)) {
            smallAppInfo.extraParams = "";
        }
        smallAppInfo.remark = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(smallAppInfo.remark)) {
            smallAppInfo.remark = "";
        }
    }

    /**
     * Merges into the given object, or a new one when null, and returns it. With status 0 and url
     * "" the model contributes no key for either, and whatever those keys held in the passed
     * object before stays in place.
     */
    private static JSONObject buildSmallAppInfo(SmallAppInfo smallAppInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int status = smallAppInfo.status;
        if (status != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 184), status);
        }
        String url = smallAppInfo.url;
        // Testing for null before calling equals keeps a null field from throwing a
        // NullPointerException; this order repeats for each string below.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 56), smallAppInfo.url);
        }
        String detail = smallAppInfo.detail;
        if (detail != null && !detail.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 121), smallAppInfo.detail);
        }
        String message = smallAppInfo.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 64), smallAppInfo.message);
        }
        String extra = smallAppInfo.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 242), smallAppInfo.extra);
        }
        String extraParams = smallAppInfo.extraParams;
        if (extraParams != null && !extraParams.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 171), smallAppInfo.extraParams);
        }
        String remark = smallAppInfo.remark;
        if (remark != null && !remark.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 33), smallAppInfo.remark);
        }
        return jsonObject;
    }
}
