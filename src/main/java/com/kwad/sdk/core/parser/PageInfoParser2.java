/*
 * Reads and writes the className and methodName strings of a BlockRule, acting as its JsonParser2.
 * The overrides cast the JsonModel to BlockRule, so any other model type throws
 * ClassCastException. Parsing skips a null object and maps JSON null to empty strings.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.context.AppBlockManager.BlockConfig.BlockRule;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class PageInfoParser2 implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((BlockRule) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((BlockRule) model, json);
    }

    private static void parseJson(final BlockRule blockRule, final JSONObject json) {
        if (json == null) {
            return;
        }
        blockRule.className = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(blockRule.className)) {
            blockRule.className = "";
        }
        blockRule.methodName = json.optString(StringDecoder.decodeString(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(blockRule.methodName)) {
            blockRule.methodName = "";
        }
    }

    /**
     * Writes into the passed object, or a fresh one, and returns it; each name goes in only when
     * it is non-null and non-empty, so an absent name stays absent after a parse and write round
     * trip.
     */
    private static JSONObject toJson(final BlockRule blockRule, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (blockRule.className != null && !"".equals(blockRule.className)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 9), blockRule.className);
        }
        if (blockRule.methodName != null && !"".equals(blockRule.methodName)) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 173), blockRule.methodName);
        }
        return json;
    }
}
