/*
 * Holds server rules keyed by a composed string, with a version number. parse fills the map from a
 * JSON array using buildKey, and AdRequestController.handleConfig uses the same buildKey to look
 * up the rule for an ad.
 */
package com.bytedance.sdk.openadsdk.core.adrequest;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Map;

import stringguard.runtime.decode.core.impl.StringDecoder;
import stringguard.runtime.builder.support.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleSet {

    public Map<String, JSONObject> rules;
    public int version;

    /**
     * True only for 20001 through 99999.
     */
    public boolean isVersionValid() {
        return version > 20000 && version < 100000;
    }

    /**
     * A null input gives null. A missing array gives an empty map, an absent version gives 0, and
     * a later entry with the same key replaces an earlier one.
     */
    public static RuleSet parse(JSONObject json) {
        if (json == null) return null;
        int version = json.optInt(StringDecoder.decodeString(new byte[]{}, 78));
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 134));
        Map<String, JSONObject> rules = new HashMap<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                if (object == null) continue;
                String adType = object.optString(NativeStringDecoder.decodeString(new byte[]{}, 198), "");
                String slotId = object.optString(NativeStringDecoder.decodeString(new byte[]{}, 83), "");
                // Entries with either field empty are skipped because buildKey returns null for
                // them.
                if (!TextUtils.isEmpty(buildKey(adType, slotId))) {
                    rules.put(buildKey(adType, slotId), object);
                }
            }
        }
        RuleSet ruleSet = new RuleSet();
        ruleSet.rules = rules;
        ruleSet.version = version;
        return ruleSet;
    }

    /**
     * Null if either argument is empty. Otherwise the builder starts from the second argument and
     * decodeAppend adds the first, so swapping the arguments gives a different key.
     */
    public static String buildKey(String adType, String slotId) {
        if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(slotId)) return null;
        StringBuilder builder = StringBuilderHelper.createBuilder(slotId);
        return StringBuilderHelper.decodeAppend(new byte[]{}, 171, builder, adType);
    }

}
