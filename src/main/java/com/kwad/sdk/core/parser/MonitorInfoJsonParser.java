/*
 * Moves the seven string fields of an AppMonitorConfig, appId and six config values, between the
 * model and a JSONObject for the JsonParser2 interface. parseJson casts the model and calls
 * parseFields, which reads the fields in turn. toJson casts the model and calls buildJson, which
 * writes each non-empty field. Both helpers are static and hold no state. The empty string is the
 * shared "unset" value: parsing produces it for missing or null entries, and building skips it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.AppMonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class MonitorInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type makes the cast throw ClassCastException before any field is
        // touched.
        parseFields((AppMonitorConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AppMonitorConfig) jsonModel, jSONObject);
    }

    private static void parseFields(AppMonitorConfig appMonitorConfig, JSONObject jSONObject) {
        // When the object is null, nothing is assigned and the model keeps its earlier values.
        // Otherwise every field below is overwritten, even when its key is absent.
        if (jSONObject != null) {
            appMonitorConfig.appId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 179));
            // optString returns an empty string for a missing key and the text "null" for a JSON
            // null; this check folds the second into the first, so a JSON null and a real string
            // "null" both end up as "".
            if (JSONObject.NULL.toString().equals(appMonitorConfig.appId)) {
                appMonitorConfig.appId = "";
            }
            // Each following field repeats the same read-then-normalize pair, so all seven fields
            // end up non-null after a parse.
            appMonitorConfig.firstConfigValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 234));
            if (JSONObject.NULL.toString().equals(appMonitorConfig.firstConfigValue)) {
                appMonitorConfig.firstConfigValue = "";
            }
            appMonitorConfig.secondConfigValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 24));
            if (JSONObject.NULL.toString().equals(appMonitorConfig.secondConfigValue)) {
                appMonitorConfig.secondConfigValue = "";
            }
            appMonitorConfig.thirdConfigValue = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 75));
            if (JSONObject.NULL.toString().equals(appMonitorConfig.thirdConfigValue)) {
                appMonitorConfig.thirdConfigValue = "";
            }
            appMonitorConfig.fourthConfigValue = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 80));
            if (JSONObject.NULL.toString().equals(appMonitorConfig.fourthConfigValue)) {
                appMonitorConfig.fourthConfigValue = "";
            }
            appMonitorConfig.fifthConfigValue = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 156));
            if (JSONObject.NULL.toString().equals(appMonitorConfig.fifthConfigValue)) {
                appMonitorConfig.fifthConfigValue = "";
            }
            appMonitorConfig.sixthConfigValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 90));
            if (JSONObject.NULL.toString().equals(appMonitorConfig.sixthConfigValue)) {
                appMonitorConfig.sixthConfigValue = "";
            }
        }
    }

    private static JSONObject buildJson(AppMonitorConfig appMonitorConfig, JSONObject jSONObject) {
        // A null target is replaced with a new object. A non-null one is filled in place and
        // returned, so any keys in it that this method does not write stay as they were.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A field is written only when it is neither null nor empty, so a value parsed from a null
        // entry produces no key here rather than an empty one.
        if (!(appMonitorConfig.appId == null || appMonitorConfig.appId.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 56), appMonitorConfig.appId);
        }
        if (!(appMonitorConfig.firstConfigValue == null || appMonitorConfig.firstConfigValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 216), appMonitorConfig.firstConfigValue);
        }
        if (!(appMonitorConfig.secondConfigValue == null || appMonitorConfig.secondConfigValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 40), appMonitorConfig.secondConfigValue);
        }
        if (!(appMonitorConfig.thirdConfigValue == null || appMonitorConfig.thirdConfigValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 248), appMonitorConfig.thirdConfigValue);
        }
        if (!(appMonitorConfig.fourthConfigValue == null || appMonitorConfig.fourthConfigValue.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 246), appMonitorConfig.fourthConfigValue);
        }
        if (!(appMonitorConfig.fifthConfigValue == null || appMonitorConfig.fifthConfigValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 44), appMonitorConfig.fifthConfigValue);
        }
        if (!(appMonitorConfig.sixthConfigValue == null || appMonitorConfig.sixthConfigValue.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 70), appMonitorConfig.sixthConfigValue);
        }
        return jSONObject;
    }
}
