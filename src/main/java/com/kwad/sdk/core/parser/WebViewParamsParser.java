/*
 * Converts a TemplateRequest to and from a JSONObject, field by field. fromJson uses opt getters,
 * some with fallbacks parsed from decoded strings, and parses a nested WebViewDetailInfo through
 * its own parseJson. toJson leaves out false booleans and zero ints for some fields. It writes
 * pageType, the nested model, enabled, creativeId and adStyle unconditionally, so those keys
 * appear even when the value is zero or false.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewParamsParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.webview.handler.template.TemplateRequest templateRequest = (com.kwad.sdk.core.webview.handler.template.TemplateRequest) jsonModel;
        // A null source leaves every field, including the nested model, as it was.
        if (jsonObject == null) {
            return;
        }
        // optBoolean without a fallback gives false for a missing key or an unreadable value.
        templateRequest.legacyFlag2 = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 187));
        templateRequest.displayMode = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 126));
        templateRequest.resultCode = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 223));
        // The fallback is built by parsing a decoded string with new Integer. Whatever it yields
        // becomes pageType when the key is absent or not numeric.
        templateRequest.pageType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 62), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 11)).intValue());
        // A fresh nested model is created every time, replacing any earlier one before parsing.
        templateRequest.legacyFlag3 = new com.kwad.sdk.core.webview.handler.template.WebViewDetailInfo();
        // optJSONObject returns null when the key is absent or not an object, and that null goes
        // straight to parseJson.
        templateRequest.legacyFlag3.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 169)));
        // new Boolean(String) is true only for "true", ignoring case, so this fallback is false
        // for any other decoded text.
        templateRequest.enabled = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 50), new Boolean(NativeStringDecoder.decodeString(new byte[]{}, 41)).booleanValue());
        // The long fallback comes from parsing a decoded string, in the same way as pageType's int
        // fallback.
        templateRequest.creativeId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 5), new Long(StringDecoder.decodeString(new byte[]{}, 222)).longValue());
        templateRequest.pageName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(templateRequest.pageName)) {
            templateRequest.pageName = "";
        }
        templateRequest.templateId = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 161));
        // adStyle also takes its fallback from a parsed decoded string rather than defaulting to
        // 0.
        templateRequest.adStyle = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 104), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 185)).intValue());
        templateRequest.autoPlay = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 216));
        templateRequest.muted = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 29));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.webview.handler.template.TemplateRequest templateRequest = (com.kwad.sdk.core.webview.handler.template.TemplateRequest) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // false is treated as unset, so the key is written only when the flag is true.
        if (templateRequest.legacyFlag2) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 214), templateRequest.legacyFlag2);
        }
        if (templateRequest.displayMode != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 109), templateRequest.displayMode);
        }
        if (templateRequest.resultCode != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 249), templateRequest.resultCode);
        }
        // Written with no check, so a pageType of 0 still produces an entry, unlike displayMode
        // and resultCode above.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 27), templateRequest.pageType);
        // The nested model goes through putJsonModel rather than putValue, and is written without
        // a null check.
        JsonUtils.putJsonModel(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 252), templateRequest.legacyFlag3);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 22), templateRequest.enabled);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 136), templateRequest.creativeId);
        if (!(templateRequest.pageName == null || templateRequest.pageName.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 49), templateRequest.pageName);
        }
        if (templateRequest.templateId != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 169), templateRequest.templateId);
        }
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 230), templateRequest.adStyle);
        // As with the other guarded booleans, autoPlay and muted appear in the output only when
        // true.
        if (templateRequest.autoPlay) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 255), templateRequest.autoPlay);
        }
        if (templateRequest.muted) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 222), templateRequest.muted);
        }
        return jsonObject;
    }
}
