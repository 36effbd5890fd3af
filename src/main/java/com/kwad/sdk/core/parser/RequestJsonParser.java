/*
 * Moves a RequestModel's request id, source, type and count between the model and a JSONObject.
 * fromJson overwrites all four fields, turning absent or JSON-null strings into empty text and
 * absent or non-numeric numbers into 0. toJson adds only non-empty strings and non-zero numbers to
 * a supplied or new object and returns it. Key names come from StringDecoder and
 * NativeStringDecoder calls made each time a field is read or written.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import decoder.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

public final class RequestJsonParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast precedes the null check, so a model of another type throws ClassCastException
        // even for a null source.
        RequestModel requestModel = (RequestModel) jsonModel;
        if (jSONObject == null) {
            return;
        }
        requestModel.requestId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 128));
        // optString yields "null" for a JSON null; this resets it, and any literal "null" id, to
        // empty.
        if (JSONObject.NULL.toString().equals(requestModel.requestId)) {
            requestModel.requestId = "";
        }
        requestModel.requestSource = jSONObject.optString(StringDecoder.decode(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(requestModel.requestSource)) {
            requestModel.requestSource = "";
        }
        // optInt returns 0 for a missing or non-numeric type or count.
        requestModel.requestType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 43));
        requestModel.requestCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 99));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        RequestModel requestModel = (RequestModel) jsonModel;
        // A null target gets a new object; a supplied one is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = requestModel.requestId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 221), requestModel.requestId);
        }
        String str2 = requestModel.requestSource;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 83), requestModel.requestSource);
        }
        // Zero type or count is skipped, so a request count of 0 leaves no entry and reads back as
        // 0 through optInt.
        if (requestModel.requestType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 160), requestModel.requestType);
        }
        if (requestModel.requestCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 188), requestModel.requestCount);
        }
        return jSONObject;
    }
}
