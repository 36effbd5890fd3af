/*
 * Moves a DeeplinkItemInfo, made of two integer lists and a URL string, between JSON and the
 * model. Parsing always replaces both lists with fresh ones, so they end up empty rather than null
 * when the JSON has no array under their keys. Writing passes both lists to JsonUtils.putValue
 * every time but adds the URL only when it is non-empty.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class DeeplinkItemInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        deeplinkItemInfo.sceneConf = new java.util.ArrayList<>();
        org.json.JSONArray sceneArray = json.optJSONArray(NativeStringDecoder.decodeString(new byte[0], 19));
        if (sceneArray != null) {
            for (int i = 0; i < sceneArray.length(); i++) {
                // Each element is cast straight to Integer, so a string, a decimal or a JSON null
                // in the array throws ClassCastException and stops the parse partway, before
                // areaConf and url are read.
                deeplinkItemInfo.sceneConf.add((java.lang.Integer) sceneArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new java.util.ArrayList<>();
        org.json.JSONArray areaArray = json.optJSONArray(NativeStringDecoder.decodeString(new byte[0], 65));
        if (areaArray != null) {
            for (int j = 0; j < areaArray.length(); j++) {
                deeplinkItemInfo.areaConf.add((java.lang.Integer) areaArray.opt(j));
            }
        }
        deeplinkItemInfo.url = json.optString(NativeStringDecoder.decodeString(new byte[0], 69));
        // Turns the null text that optString gives for a JSON null into an empty string, matching
        // the result for a missing key.
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    /**
     * Reuses the passed object, or makes one when it is null, and returns it.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 64), deeplinkItemInfo.sceneConf);
        com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 226), deeplinkItemInfo.areaConf);
        String url = deeplinkItemInfo.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 70), deeplinkItemInfo.url);
        }
        return json;
    }
}
