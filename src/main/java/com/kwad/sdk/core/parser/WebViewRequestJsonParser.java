/*
 * Converts a RequestHandler.RequestParams to and from a JSONObject of three strings: url, method
 * and params. parseJson casts the model and reads each string, turning an absent value or a JSON
 * null into an empty string. toJson writes back only the non-empty strings. The empty string is
 * the shared marker for "no value" in both directions.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handler.RequestHandler;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewRequestJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillWebViewRequest((RequestHandler.RequestParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildWebViewRequestJson((RequestHandler.RequestParams) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null object. Otherwise all three fields end up non-null.
     */
    private static void fillWebViewRequest(RequestHandler.RequestParams requestParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key but the text null for a JSON null value. The check
        // below maps that text to "", and this also catches a real string value "null".
        requestParams.url = jSONObject.optString(NativeStringDecoder.decode(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(requestParams.url)) {
            requestParams.url = "";
        }
        // Same null-to-empty handling as the url.
        requestParams.method = jSONObject.optString(NativeStringDecoder.decode(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(requestParams.method)) {
            requestParams.method = "";
        }
        // params is read as a string too; a nested object or number is turned into its string form
        // by optString.
        requestParams.params = jSONObject.optString(NativeStringDecoder.decode(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(requestParams.params)) {
            requestParams.params = "";
        }
    }

    /**
     * A field that is null or "" is left out. Fields emptied by the parse step are therefore not
     * written back, and an empty model gives an empty object.
     */
    private static JSONObject buildWebViewRequestJson(RequestHandler.RequestParams requestParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = requestParams.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 186), requestParams.url);
        }
        String str2 = requestParams.method;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 51), requestParams.method);
        }
        String str3 = requestParams.params;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 115), requestParams.params);
        }
        return jSONObject;
    }
}
