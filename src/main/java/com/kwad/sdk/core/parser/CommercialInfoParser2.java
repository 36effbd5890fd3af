/*
 * Maps a CommercialInfo model to and from a JSON object holding one int status and three strings.
 * The two public JsonParser2 methods cast the generic model and hand it to static helpers, so
 * passing any other JsonModel type throws ClassCastException. Reading overwrites every field from
 * the JSON and uses the org.json defaults for absent keys. Writing emits only values that differ
 * from those defaults, so a parse-then-write round trip drops zero and empty fields.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoParser2 implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.commercial.stage.CommercialInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.commercial.stage.CommercialInfo) jsonModel, json);
    }

    /**
     * A null JSON leaves the model untouched rather than resetting its fields.
     */
    private static void parseFields(com.kwad.sdk.commercial.stage.CommercialInfo commercialInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number.
        commercialInfo.status = json.optInt(NativeStringDecoder.decodeString(new byte[0], 227));
        commercialInfo.url = json.optString(NativeStringDecoder.decodeString(new byte[0], 106));
        // optString renders a JSON null as the text null, and this check turns that, along with
        // any literal string null, into an empty string.
        if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
            commercialInfo.url = "";
        }
        commercialInfo.extraInfo = json.optString(StringDecoder.decodeString(new byte[0], 132));
        if (JSONObject.NULL.toString().equals(commercialInfo.extraInfo)) {
            commercialInfo.extraInfo = "";
        }
        commercialInfo.extraData = json.optString(NativeStringDecoder.decodeString(new byte[0], 15));
        if (JSONObject.NULL.toString().equals(commercialInfo.extraData)) {
            commercialInfo.extraData = "";
        }
    }

    /**
     * Fills the given object in place and returns it, or builds a new one when null is passed; a
     * zero status is left out.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.commercial.stage.CommercialInfo commercialInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (commercialInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 210), commercialInfo.status);
        }
        String url = commercialInfo.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 86), commercialInfo.url);
        }
        String extraInfo = commercialInfo.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 98), commercialInfo.extraInfo);
        }
        String extraData = commercialInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 232), commercialInfo.extraData);
        }
        return json;
    }
}
