/*
 * Converts a ProbeConfig to and from a JSONObject for the JsonParser2 contract. parseJson and
 * toJson only cast the model and pass it to the private static parseFields and buildJson, which do
 * the field-by-field work. Every JSON key comes from a decoder call at run time instead of a
 * literal. The two directions share no state, so either can be called alone and in any order.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercialprobe.CommercialProbe.ProbeConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.runtime.text.core.impl.StringDecoder;

import org.json.JSONObject;

public final class ConfigInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObj) {
        // The cast throws ClassCastException for any model that is not a ProbeConfig, before any
        // field is read.
        parseFields((ProbeConfig) jsonModel, jSONObj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
        return buildJson((ProbeConfig) jsonModel, jsonobject);
    }

    /**
     * Fills the model in place. A null object leaves every field untouched. Absent keys yield 0
     * for switchState and "" for the strings through optInt and optString.
     */
    private static void parseFields(ProbeConfig ssid, JSONObject jsobj) {
        if (jsobj != null) {
            ssid.switchState = jsobj.optInt(NativeStringDecoder.decodeString(new byte[0], 36));
            ssid.sdkClassName = jsobj.optString(NativeStringDecoder.decodeString(new byte[0], 114));
            // optString turns a JSON null into the text "null", so that text is reset to "" (a
            // real "null" string is reset too). buildJson then treats the field as unset and omits
            // it.
            if (JSONObject.NULL.toString().equals(ssid.sdkClassName)) {
                ssid.sdkClassName = "";
            }
            ssid.versionClassName = jsobj.optString(NativeStringDecoder.decodeString(new byte[0], 114));
            if (JSONObject.NULL.toString().equals(ssid.versionClassName)) {
                ssid.versionClassName = "";
            }
            ssid.instanceMethodName = jsobj.optString(NativeStringDecoder.decodeString(new byte[0], 66));
            if (JSONObject.NULL.toString().equals(ssid.instanceMethodName)) {
                ssid.instanceMethodName = "";
            }
            ssid.versionMethodName = jsobj.optString(StringDecoder.decodeString(new byte[0], 164));
            if (JSONObject.NULL.toString().equals(ssid.versionMethodName)) {
                ssid.versionMethodName = "";
            }
            ssid.channelMethodName = jsobj.optString(StringDecoder.decodeString(new byte[0], 130));
            if (JSONObject.NULL.toString().equals(ssid.channelMethodName)) {
                ssid.channelMethodName = "";
            }
        }
    }

    /**
     * Writes into the caller's object, or a new one when it is null, and returns that object.
     * Fields at their defaults are skipped, so the output only holds keys for values that were
     * set.
     */
    private static JSONObject buildJson(ProbeConfig ssid, JSONObject jsobj) {
        String obj = "";
        if (jsobj == null) {
            jsobj = new JSONObject();
        }
        // Zero counts as unset here, so a switchState of 0 is never written. On reading, optInt
        // gives 0 back for the missing key anyway.
        if (ssid.switchState != 0) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 194), ssid.switchState);
        }
        if (!(ssid.sdkClassName == null || obj.equals(ssid.sdkClassName))) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 209), ssid.sdkClassName);
        }
        if (!(ssid.versionClassName == null || obj.equals(ssid.versionClassName))) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 87), ssid.versionClassName);
        }
        if (!(ssid.instanceMethodName == null || obj.equals(ssid.instanceMethodName))) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 49), ssid.instanceMethodName);
        }
        if (!(ssid.versionMethodName == null || obj.equals(ssid.versionMethodName))) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 19), ssid.versionMethodName);
        }
        if (!(ssid.channelMethodName == null || obj.equals(ssid.channelMethodName))) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 153), ssid.channelMethodName);
        }
        return jsobj;
    }
}
