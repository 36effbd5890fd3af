/*
 * Maps an ActivityRule model to and from a JSONObject with two string fields, the rule name and
 * the rule content. parseJson and toJson only cast the generic JsonModel and hand off to the
 * static helpers, so passing any other model type throws ClassCastException. Each key is produced
 * by a decodeString call at the point of use.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.activity.rule.ActivityRule;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class AdTextInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((ActivityRule) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((ActivityRule) jsonModel, json);
    }

    private static void parseFields(ActivityRule jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        jsonObj.ruleName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 152));
        // optString yields the text "null" when the key holds JSON null; this turns that, and a
        // literal "null" string, into "" so the field never carries it.
        if (JSONObject.NULL.toString().equals(jsonObj.ruleName)) {
            jsonObj.ruleName = "";
        }
        
        jsonObj.ruleContent = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 2));
        if (JSONObject.NULL.toString().equals(jsonObj.ruleContent)) {
            jsonObj.ruleContent = "";
        }
        
    }

    private static JSONObject buildJson(ActivityRule jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Null and empty names are left out, so a name read from a missing key writes nothing
        // back.
        if (jsonObj.ruleName != null && !jsonObj.ruleName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 252), jsonObj.ruleName);
        }
        
        if (jsonObj.ruleContent != null && !jsonObj.ruleContent.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 179), jsonObj.ruleContent);
        }
        

        return jsonObject;
    }
}
