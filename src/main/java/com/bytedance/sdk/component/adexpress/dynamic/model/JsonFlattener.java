/*
 * Flattens a JSON object into a one-level map whose keys join parent keys, separators and indexes,
 * so a nested value can be read with a single string. The constructor only stores the source.
 * flatten must run, with a non-null source, before containsKey or get can find anything. Two
 * top-level keys, compared against decoded constants, are handled specially: one holds an array of
 * objects, and the other holds a string of JSON that is parsed and expanded by per-child rules,
 * partly through flattenArrayItems. Object values under other keys are expanded one level, and all
 * other values are stored as they are.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;

import shield.support.builders.text.helper.StringBuilderHelper;
import shield.support.strings.codec.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFlattener {
    private JSONObject source;
    /**
     * Only flatten writes to this map and nothing clears it. Running flatten again rewrites
     * matching keys in place, and a later put for the same key replaces the earlier one.
     */
    private HashMap<String, Object> values = new HashMap<>();

    public JsonFlattener(JSONObject json) {
        this.source = json;
    }

    public boolean containsKey(String key) {
        return this.values.containsKey(key);
    }

    /**
     * Returns null for an absent key. Use containsKey to tell an absent key from a stored value.
     */
    public Object get(String key) {
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        return null;
    }

    public void flatten() {
        Iterator<String> keys = this.source.keys();
        while (keys.hasNext()) {
            String keyItem = keys.next();
            Object value = this.source.opt(keyItem);
            // Position counter used only by the array branch; it starts at zero for each top-level
            // key.
            int i = 0;
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 1), keyItem)) {
                // Each object in the array is spread out under the top-level key, a position
                // segment added by appendInt, a separator and the object's own key. Entries that
                // are not objects store nothing but still advance i.
                if (value instanceof JSONArray) {
                    while (i < ((JSONArray) value).length()) {
                        JSONObject item = ((JSONArray) value).optJSONObject(i);
                        if (item != null) {
                            Iterator<String> itemKeys = item.keys();
                            while (itemKeys.hasNext()) {
                                String itemKey = itemKeys.next();
                                Object itemValue = item.opt(itemKey);
                                StringBuilder builder = StringBuilderHelper.createBuilder(keyItem);
                                StringBuilderHelper.appendInt(new byte[]{}, 125, builder, i);
                                this.values.put(builder.append(StringDecoder.decode(new byte[]{}, 244)).append(
                                        itemKey).toString(), itemValue);
                            }
                        }
                        i++;
                    }
                }
            } else if (TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 252), keyItem)) {
                // Under this key the value must be a string. A value of any other type is ignored
                // and nothing is stored for it.
                if (value instanceof String) {
                    try {
                        JSONObject parsed = new JSONObject((String) value);
                        Iterator<String> parsedKeys = parsed.keys();
                        while (parsedKeys.hasNext()) {
                            String childKey = parsedKeys.next();
                            Object childValue = parsed.opt(childKey);
                            // Arrays are split into one entry per index. Arrays under the two
                            // excluded child keys fall through to the last branch and are stored
                            // whole.
                            if (childValue instanceof JSONArray && !TextUtils.equals(childKey,
                                    NativeStringDecoder.decodeString(new byte[]{}, 78)) && !TextUtils.equals(
                                    childKey, NativeStringDecoder.decodeString(new byte[]{}, 118))) {
                                for (int index = 0; index < ((JSONArray) childValue).length(); index++) {
                                    this.values.put(keyItem + StringDecoder.decode(new byte[]{}, 233) + childKey + NativeStringDecoder.decodeString(new byte[]{}, 228) + index, ((JSONArray) childValue).opt(index));
                                }
                            } else if (childValue instanceof JSONObject && TextUtils.equals(childKey, StringDecoder.decode(
                                    new byte[]{}, 121))) {
                                // The object under this named child key is expanded one more
                                // level. Each key is the top key, a separator, the child key, a
                                // second separator and the nested key.
                                Iterator<String> nestedKeys = ((JSONObject) childValue).keys();
                                while (nestedKeys.hasNext()) {
                                    String nestedKey = nestedKeys.next();
                                    Object nestedValue = ((JSONObject) childValue).opt(nestedKey);
                                    this.values.put(keyItem + StringDecoder.decode(new byte[]{}, 15) + childKey + NativeStringDecoder.decodeString(new byte[]{}, 3) + nestedKey, nestedValue);
                                }
                            } else if (childValue instanceof JSONObject && TextUtils.equals(childKey, StringDecoder.decode(
                                    new byte[]{}, 253))) {
                                // The object under this other named child key is delegated so that
                                // one of its arrays can be expanded a further level.
                                flattenArrayItems(keyItem, childKey, childValue);
                            } else {
                                this.values.put(keyItem + StringDecoder.decode(new byte[]{}, 179) + childKey, childValue);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed string is only logged. Entries put before the failure stay
                        // in the map, and the outer loop goes on with the next top-level key.
                        LogUtils.logError(e);
                    }
                }
            } else if (value instanceof JSONObject) {
                if (value != null) {
                    // Objects under ordinary keys are expanded just one level. Objects nested
                    // deeper are stored as JSONObject values under the joined key.
                    Iterator<String> objectKeys = ((JSONObject) value).keys();
                    while (objectKeys.hasNext()) {
                        String objectKey = objectKeys.next();
                        Object objectValue = ((JSONObject) value).opt(objectKey);
                        this.values.put(
                                         StringBuilderHelper.createBuilder(keyItem)
                                        .append(StringDecoder.decode(new byte[]{}, 70)).append(objectKey).toString(), objectValue);
                    }
                }
            } else {
                // Under ordinary keys, scalars, strings and arrays are kept whole under their own
                // key.
                this.values.put(keyItem, value);
                if (value instanceof String) {
                    this.values.put(keyItem, value);
                }
            }
        }
    }

    /**
     * Expands one child object. If the value under one named group key is an array, each object in
     * it gets keys made of top key, child key, group key, index and entry key, and non-object
     * entries are skipped. Every other group value, including that key when it is not an array, is
     * stored under top key, child key and group key.
     */
    private void flattenArrayItems(String keyItem, String childKey, Object childValue) {
        Iterator<String> groupKeys = ((JSONObject) childValue).keys();
        while (groupKeys.hasNext()) {
            String groupKey = groupKeys.next();
            Object groupValue = ((JSONObject) childValue).opt(groupKey);
            if ((groupValue instanceof JSONArray) && TextUtils.equals(groupKey, NativeStringDecoder.decodeString(new byte[]{}, 155))) {
                for (int index = 0; index < ((JSONArray) groupValue).length(); index++) {
                    JSONObject entry = ((JSONArray) groupValue).optJSONObject(index);
                    if (entry != null) {
                        Iterator<String> entryKeys = entry.keys();
                        while (entryKeys.hasNext()) {
                            String entryKey = entryKeys.next();
                            Object entryValue = entry.opt(entryKey);
                            StringBuilder builder = StringBuilderHelper.createBuilder(keyItem);
                            StringBuilderHelper.appendString(new byte[]{116}, 21, builder, childKey);
                            StringBuilderHelper.appendString(new byte[]{-68}, 89, builder, groupKey);
                            StringBuilderHelper.appendIndex(new byte[]{46}, 112, builder, index);
                            this.values.put(builder.append(
                                    NativeStringDecoder.decodeString(new byte[]{}, 159)).append(entryKey).toString(), entryValue);
                        }
                    }
                }
            } else {
                StringBuilder builder = StringBuilderHelper.createBuilder(keyItem);
                StringBuilderHelper.appendString(new byte[]{-104}, 195, builder, childKey);
                this.values.put(builder
                                .append(NativeStringDecoder.decodeString(new byte[]{}, 181)).append(groupKey).toString(), groupValue);
            }
        }
    }
}
