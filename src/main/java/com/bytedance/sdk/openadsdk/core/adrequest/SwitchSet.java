/*
 * Parses a version and a map of string keys to on/off flags from JSON; KeyValue.filterByRules
 * reads the map to decide whether an ad passes.
 */
package com.bytedance.sdk.openadsdk.core.adrequest;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import stringguard.runtime.decode.core.impl.StringDecoder;

import org.json.JSONObject;

public class SwitchSet {

    public int version;
    public Map<String, Boolean> switches;

    /**
     * A null input or a missing switches object gives null, and an absent version gives 0.
     */
    public static SwitchSet parse(JSONObject json) {
        if (json == null) return null;
        int version = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 194));
        JSONObject switchesObj = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 122));
        if (switchesObj == null) return null;
        Iterator<String> iterator = switchesObj.keys();
        Map<String, Boolean> map = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // optBoolean turns a value that is not a boolean, and not a "true" or "false" string,
            // into false, so it counts as off.
            map.put(key, switchesObj.optBoolean(key));
        }
        SwitchSet switchSet = new SwitchSet();
        switchSet.switches = map;
        switchSet.version = version;
        return switchSet;
    }

}
