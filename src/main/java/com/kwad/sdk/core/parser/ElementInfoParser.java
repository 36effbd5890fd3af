/*
 * Converts a ReflectEntry between JSON and its fields: three type and text strings, a list of item
 * texts, field and class names, and a list of child entries. The interface methods cast the model
 * and delegate to readFields and writeFields. Reading builds each child through that child's own
 * parseJson, so a tree of entries is read level by level. Empty strings count as absent: reading
 * turns a literal "null" into "", and writing skips both "" and null.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringguard.runtime.crypt.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry) jsonModel, json);
    }

    /**
     * Returns without touching the entry when json is null, so its lists keep whatever they
     * already held.
     */
    private static void readFields(com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry reflectEntry, JSONObject json) {
        if (json == null) {
            return;
        }
        reflectEntry.valueType = json.optString(StringDecoder.decodeString(new byte[]{}, 238));
        // optString yields "" for a missing key but the text "null" for an explicit JSON null, so
        // that case is mapped to "" as well.
        if (JSONObject.NULL.toString().equals(reflectEntry.valueType)) {
            reflectEntry.valueType = "";
        }
        reflectEntry.valueText = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(reflectEntry.valueText)) {
            reflectEntry.valueText = "";
        }
        reflectEntry.itemType = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(reflectEntry.itemType)) {
            reflectEntry.itemType = "";
        }
        // The list is replaced before reading, so after any non-null read it is never null, and an
        // absent array leaves it empty.
        reflectEntry.itemTexts = new ArrayList<>();
        JSONArray textArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 27));
        if (textArray != null) {
            for (int i = 0; i < textArray.length(); i++) {
                // Each array element must be a string; a number or a JSON null in the array makes
                // this cast throw ClassCastException.
                reflectEntry.itemTexts.add((String) textArray.opt(i));
            }
        }
        reflectEntry.fieldName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(reflectEntry.fieldName)) {
            reflectEntry.fieldName = "";
        }
        reflectEntry.className = json.optString(StringDecoder.decodeString(new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(reflectEntry.className)) {
            reflectEntry.className = "";
        }
        // Children are rebuilt from scratch: an array of two objects yields two new entries in
        // array order, dropping any earlier children.
        reflectEntry.children = new ArrayList<>();
        JSONArray childArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 184));
        if (childArray != null) {
            for (int j = 0; j < childArray.length(); j++) {
                com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry child = new com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry();
                child.parseJson(childArray.optJSONObject(j));
                reflectEntry.children.add(child);
            }
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry reflectEntry, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A value read as "null" became "" above, so it is left out here rather than written back.
        if (reflectEntry.valueType != null && !reflectEntry.valueType.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 41), reflectEntry.valueType);
        }
        if (reflectEntry.valueText != null && !reflectEntry.valueText.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 34), reflectEntry.valueText);
        }
        if (reflectEntry.itemType != null && !reflectEntry.itemType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 185), reflectEntry.itemType);
        }
        // Lists go to putValue with no null or emptiness check, unlike the string fields.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 105), reflectEntry.itemTexts);
        if (reflectEntry.fieldName != null && !reflectEntry.fieldName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), reflectEntry.fieldName);
        }
        if (reflectEntry.className != null && !reflectEntry.className.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 182), reflectEntry.className);
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 169), reflectEntry.children);
        return json;
    }
}
