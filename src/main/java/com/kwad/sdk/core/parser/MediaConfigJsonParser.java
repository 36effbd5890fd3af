/*
 * Converts an ActivityRuleConfig to and from a JSONObject for JsonParser2. Parsing reads a long
 * switch value, a list of keyword strings, three lists of nested models (ActivityRule,
 * ReflectInfo, AdConfigEntry) that each parse their own element, a byte count and a sample rate.
 * Writing puts back the same seven fields. Both entry points cast the model and hand it to a
 * static helper, so the class holds no state.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.activity.ActivityRuleConfig;
import com.kwad.sdk.monitor.rule.AdConfigEntry;
import com.kwad.sdk.monitor.rule.ReflectInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringcodec.runtime.codec.bytes.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MediaConfigJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillMediaConfig((ActivityRuleConfig) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildMediaConfigJson((ActivityRuleConfig) jsonModel, jSONObject);
    }

    /**
     * A null object returns before any field is touched. Once past this check, every list field is
     * replaced by a new list, so a missing key gives an empty list rather than any earlier
     * content.
     */
    private static void fillMediaConfig(ActivityRuleConfig activityRuleConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key gives 0 through optLong.
        activityRuleConfig.funcSwitch = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 206));
        activityRuleConfig.keywords = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 53));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements must be JSON strings. The cast throws ClassCastException for a number,
                // an object or a JSON null, because opt returns the raw element. Parsing then
                // stops with funcSwitch already set.
                activityRuleConfig.keywords.add((String) optJSONArray.opt(i));
            }
        }
        activityRuleConfig.rules = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 212));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                ActivityRuleConfig.ActivityRule activityRule = new ActivityRuleConfig.ActivityRule();
                // Each slot adds one nested model in array order; a non-object slot is passed to
                // parseJson as null.
                activityRule.parseJson(optJSONArray2.optJSONObject(i2));
                activityRuleConfig.rules.add(activityRule);
            }
        }
        activityRuleConfig.byteCount = jSONObject.optLong(NativeStringDecoder.decode(new byte[]{}, 242));
        // optDouble returns NaN, not 0, when the key is missing or not numeric. Because NaN != 0.0
        // is true, buildMediaConfigJson would then pass that NaN on to JsonUtils.putValue.
        activityRuleConfig.sampleRate = jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 41));
        activityRuleConfig.reflectInfos = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 213));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                ReflectInfo reflectInfo = new ReflectInfo();
                // Same per-slot pattern as the rules list above.
                reflectInfo.parseJson(optJSONArray3.optJSONObject(i3));
                activityRuleConfig.reflectInfos.add(reflectInfo);
            }
        }
        activityRuleConfig.adConfigEntries = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 101));
        if (optJSONArray4 != null) {
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                AdConfigEntry adConfigEntry = new AdConfigEntry();
                adConfigEntry.parseJson(optJSONArray4.optJSONObject(i4));
                activityRuleConfig.adConfigEntries.add(adConfigEntry);
            }
        }
    }

    /**
     * funcSwitch, byteCount and sampleRate are skipped when they equal zero. The four lists are
     * always passed to JsonUtils.putValue, whether they are empty or not.
     */
    private static JSONObject buildMediaConfigJson(ActivityRuleConfig activityRuleConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (activityRuleConfig.funcSwitch != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 107), activityRuleConfig.funcSwitch);
        }
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 12), activityRuleConfig.keywords);
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 196), activityRuleConfig.rules);
        if (activityRuleConfig.byteCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 108), activityRuleConfig.byteCount);
        }
        if (activityRuleConfig.sampleRate != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 232), activityRuleConfig.sampleRate);
        }
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 243), activityRuleConfig.reflectInfos);
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 186), activityRuleConfig.adConfigEntries);
        return jSONObject;
    }
}
