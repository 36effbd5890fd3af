/*
 * Moves a url and a packageName between a WebViewPageInfo and a JSONObject, using the same rules
 * as AdRequestJsonParser: reading assigns both fields and turns absent or JSON-null values into
 * "", while writing emits only non-empty values.
 */
package com.kwad.sdk.core.parser;

import com.guard.strings.cipher.StringDecoder;
import com.kwad.components.core.webview.page.model.WebViewPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.cipher.decode.StringDecryptor;

import org.json.JSONObject;

public final class UrlPackageJsonParser implements JsonParser2 {
    /**
     * The model is cast to WebViewPageInfo, so any other JsonModel type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebViewPageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewPageInfo) jsonModel, jSONObject);
    }

    private static void readFields(WebViewPageInfo webViewPageInfo, JSONObject jSONObject) {
        // A null JSONObject leaves both fields unchanged; otherwise both are overwritten even when
        // their keys are missing.
        if (jSONObject != null) {
            webViewPageInfo.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 179));
            if (JSONObject.NULL.toString().equals(webViewPageInfo.url)) {
                webViewPageInfo.url = "";
            }
            webViewPageInfo.packageName = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 53));
            if (JSONObject.NULL.toString().equals(webViewPageInfo.packageName)) {
                webViewPageInfo.packageName = "";
            }
        }
    }

    /**
     * Returns the caller's object when one is given; if neither field is set, this method adds no
     * keys to it.
     */
    private static JSONObject writeFields(WebViewPageInfo webViewPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewPageInfo.url;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 70), webViewPageInfo.url);
        }
        String str2 = webViewPageInfo.packageName;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 104), webViewPageInfo.packageName);
        }
        return jSONObject;
    }
}
