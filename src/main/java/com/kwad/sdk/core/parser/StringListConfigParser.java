/*
 * Converts a RuleConfig between JSON and four fields: three string lists and one int. Each list is
 * set to a new ArrayList before its array is read, so an absent array leaves an empty list and
 * previous contents are dropped. toJson writes the three lists with no checks and the int only
 * when it is nonzero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config2.RuleManager.RuleConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringListConfigParser implements JsonParser2 {

    private static void parseFields(RuleConfig config, JSONObject jSONObject) {
        if (jSONObject != null) {
            config.disabledFeatures = new ArrayList();
            // The three lists follow the same steps: new list, optJSONArray, then a copy loop that
            // runs only if the array exists.
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[0], 34));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i = i + 1) {
                    // Each element is cast to String; any element that is not a string, a JSON
                    // null included, makes the cast throw ClassCastException and stops the parse.
                    config.disabledFeatures.add((String) optJSONArray.opt(i));
                }
            }
            // An absent or non-numeric value gives 0, the same value toJson leaves out.
            config.versionCode = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 87));
            config.trustedIds = new ArrayList();
            JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[0], 111));
            if (optJSONArray2 != null) {
                for (int i2 = 0; i2 < optJSONArray2.length(); i2 = i2 + 1) {
                    // Same string-only rule for elements as the first list.
                    config.trustedIds.add((String) optJSONArray2.opt(i2));
                }
            }
            config.excludedKeys = new ArrayList();
            JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(new byte[0], 16));
            if (optJSONArray3 != null) {
                for (int i3 = 0; i3 < optJSONArray3.length(); i3 = i3 + 1) {
                    // Same string-only rule for elements as the first list.
                    config.excludedKeys.add((String) optJSONArray3.opt(i3));
                }
            }
        }
    }

    private static JSONObject buildJson(RuleConfig config, JSONObject jSONObject) {
        // A null target starts an empty object; a given one is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Lists are put even when empty, unlike versionCode, which needs a nonzero value.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 46), config.disabledFeatures);
        if (config.versionCode != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 64), config.versionCode);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 254), config.trustedIds);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 229), config.excludedKeys);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((RuleConfig) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((RuleConfig) object, jSONObject);
    }
}
