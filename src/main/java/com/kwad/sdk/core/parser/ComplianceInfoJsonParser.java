/*
 * Copies four int settings of an AdInfo.ComplianceInfo between the model and a JSONObject.
 * parseJson fills the model through readFields, and toJson writes the values out through
 * writeFields. Each JSON key is returned by one of two string decoder calls, and the cast in each
 * entry point requires a ComplianceInfo model.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ComplianceInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        ComplianceInfoJsonParser.readFields((AdInfo.ComplianceInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return ComplianceInfoJsonParser.writeFields((AdInfo.ComplianceInfo) jsonmodel, jsonobject);
    }

    private static void readFields(AdInfo.ComplianceInfo response, JSONObject json) {
        // With no source object, nothing is assigned and the earlier field values stay.
        if (json == null) {
            return;
        }
        // Each optInt call returns 0 when its key is missing or holds a non-numeric value, so all
        // four fields fall back to 0 independently.
        response.materialJumpType = (json.optInt(StringDecoder.decodeString(new byte[]{}, 42)));
        response.actionBarType = (json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 75)));
        response.describeBarType = (json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 112)));
        response.titleBarTextSwitch = (json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 90)));
    }

    private static JSONObject writeFields(AdInfo.ComplianceInfo response, JSONObject json) {
        // Without a target, a new JSONObject is created and returned; with one, the same instance
        // is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it is non-zero, so 0 and an absent key can't be told
        // apart in the output.
        if (response.materialJumpType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 76), response.materialJumpType);
        }
        if (response.actionBarType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 213), response.actionBarType);
        }
        if (response.describeBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 50), response.describeBarType);
        }
        if (response.titleBarTextSwitch != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 172), response.titleBarTextSwitch);
        }
        return json;
    }
}
