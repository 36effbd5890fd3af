/*
 * Converts a cached HTTP response description between its model and JSON: a status code, three
 * header-like strings and a nested detail object. Scalar fields go through optInt/optString, with
 * the text "null" normalised to "". The nested part is handed to HttpResponseDetail's own
 * parseJson on read and to JsonUtils.putObject on write, so its layout is defined by that class.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.cache.model.HttpResponseDetail;
import com.kwad.sdk.core.webview.cache.model.HttpResponseInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class HttpResponseJsonParser implements JsonParser2 {

    @Override
    public final void readJson(JsonModel model, JSONObject json) {
        parseFields((HttpResponseInfo) model, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject json) {
        return writeFields((HttpResponseInfo) model, json);
    }

    private static void parseFields(HttpResponseInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // status becomes 0 when the key is missing, which is also the value writeFields treats as
        // absent.
        info.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 133));
        info.contentEncoding = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 243));
        boolean contentEncodingIsNull = JSONObject.NULL.toString().equals(info.contentEncoding);
        if (contentEncodingIsNull) {
            info.contentEncoding = "";
        }
        info.contentType = json.optString(StringDecoder.decodeString(new byte[]{}, 98));
        boolean contentTypeIsNull = JSONObject.NULL.toString().equals(info.contentType);
        if (contentTypeIsNull) {
            info.contentType = "";
        }
        info.protocol = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 95));
        boolean protocolIsNull = JSONObject.NULL.toString().equals(info.protocol);
        if (protocolIsNull) {
            info.protocol = "";
        }
        // A new detail object is created on every read with a non-null json, even when the json
        // holds no such member. In that case, or when the member is not an object, optJSONObject
        // passes null to parseJson.
        info.detail = new HttpResponseDetail();
        info.detail.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 1)));
    }

    private static JSONObject writeFields(HttpResponseInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.status != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 74), info.status);
        }
        if ((info.contentEncoding != null) && (!info.contentEncoding.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 144), info.contentEncoding);
        }
        if ((info.contentType != null) && (!info.contentType.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 220), info.contentType);
        }
        if ((info.protocol != null) && (!info.protocol.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 131), info.protocol);
        }
        // Unlike the scalar fields, detail is passed on without any null or emptiness check.
        JsonUtils.putObject(json, StringDecoder.decodeString(new byte[]{}, 221), info.detail);
        return json;
    }
}
