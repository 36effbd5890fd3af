/*
 * Converts an HttpInfo to and from a JSONObject. fromJson copies the URL, host, HTTP code, error
 * message and error code out of a JSON object. toJson writes them back, leaving out each field
 * that is zero, null or empty. Key names are produced at call time by StringDecoder and
 * NativeStringDecoder calls rather than written as literals. Absent entries read as 0 or an empty
 * string, so an omitted field and a default one end up alike.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import decoder.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

import com.kwad.sdk.core.network.HttpInfo;
import com.kwad.sdk.utils.JsonUtils;

public final class HttpInfoJsonParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast runs before the null check, so a model that is not an HttpInfo throws
        // ClassCastException even when jSONObject is null.
        HttpInfo httpInfo = (HttpInfo) jsonModel;
        // A null source returns at once and leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        httpInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 31));
        // optString renders a JSON null as the text "null". This check turns that, and also a real
        // "null" string, into empty text.
        if (JSONObject.NULL.toString().equals(httpInfo.url)) {
            httpInfo.url = "";
        }
        httpInfo.host = jSONObject.optString(StringDecoder.decode(new byte[]{}, 57));
        if (JSONObject.NULL.toString().equals(httpInfo.host)) {
            httpInfo.host = "";
        }
        // optInt gives 0 when the key is absent or its value is not numeric.
        httpInfo.httpCode = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 12));
        httpInfo.errorMessage = jSONObject.optString(StringDecoder.decode(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(httpInfo.errorMessage)) {
            httpInfo.errorMessage = "";
        }
        httpInfo.errorCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 104));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        HttpInfo httpInfo = (HttpInfo) jsonModel;
        // With no target a fresh object is built; otherwise entries are added to the caller's
        // object, which is what gets returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = httpInfo.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 162), httpInfo.url);
        }
        String str2 = httpInfo.host;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 101), httpInfo.host);
        }
        // A zero code is treated as unset and written nowhere.
        if (httpInfo.httpCode != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 119), httpInfo.httpCode);
        }
        String str3 = httpInfo.errorMessage;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 36), httpInfo.errorMessage);
        }
        if (httpInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 105), httpInfo.errorCode);
        }
        return jSONObject;
    }
}
