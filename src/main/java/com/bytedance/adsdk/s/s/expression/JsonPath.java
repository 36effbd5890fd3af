/*
 * Reads a value out of JSON data by a path string. evaluate takes one JSONObject from the context
 * map under a decoded key, splits the path on a decoded separator and walks the segments with
 * resolve. Each segment is either a plain key or a key followed by an integer index between a
 * start and an end marker, which addresses a JSONArray element. Intermediate values may be
 * JSONObjects or strings holding JSON text, which are parsed on the fly, and JSONObject.NULL as
 * the final result becomes Java null.
 */
package com.bytedance.adsdk.s.s.expression;

import android.text.TextUtils;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.LiteralTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import shield.strings.builder.helper.StringBuilderHelper;
import shield.strings.decoder.core.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json路径操作数
 */
public class JsonPath implements Expression {
    private final String path;

    public JsonPath(String path) {
        this.path = path;
    }

    @Override
    public String describe() {
        return path;
    }

    @Override
    public String toString() {
        byte[] decodeBz = new byte[] {};
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStringDecoder.decodeString(decodeBz, 31)).append(path);
        return StringBuilderHelper.decodeAppendAndBuild(new byte[]{93}, 8, sb);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {
        // A null or empty map yields null without touching the path.
        if (objectMap != null) {
            if (objectMap.size() > 0) {
                // If the map has entries but none under this key, get returns null and resolve
                // returns null.
                Object o = evaluatePath(this.path, objectMap.get(StringDecoder.decode(new byte[]{}, 48)));
                if (o == JSONObject.NULL) {
                    return null;
                } else {
                    return o;
                }
            }
        }
        return null;
    }

    @Override
    public ValueType getType() {
        return LiteralTypes.PATH;
    }

    public Object evaluatePath(String str, JSONObject target) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // String.split treats its argument as a regular expression and drops trailing empty
        // segments.
        String[] paths = str.split(StringDecoder.decode(new byte[]{}, 113));
        return resolve(paths, 0, target);
    }

    private Object resolve(String[] paths, int index, JSONObject obj) {
        if (paths == null) {
            return null;
        }
        if (paths.length <= 0) {
            return null;
        }
        if (index >= paths.length) {
            return null;
        }

        if (obj == null) {
            return null;
        }

        String currentPath = paths[index];
        Object next = null;
        int indexStart = currentPath.indexOf(StringDecoder.decode(new byte[]{}, 138));
        int indexEnd = currentPath.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 212));
        // A segment is indexed only when both markers are present and the start is not after the
        // end. Example: with the start marker at position 4 and the end marker at 6, the first
        // four characters form the key and the character at position 5 is parsed as the index.
        if (indexStart >= 0 && indexEnd >= 0 && indexStart <= indexEnd) {
            String key = currentPath.substring(0, indexStart);
            int indexX;
            try {
                indexX = Integer.parseInt(currentPath.substring(indexStart + 1, indexEnd));
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
                // A non-numeric index is logged and makes the whole lookup null.
                return null;
            }
            Object tempObj = obj.opt(key);
            // If the key is missing or not an array, next stays null; an out-of-range index also
            // gives null through opt.
            if (tempObj instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) tempObj;
                next = jsonArray.opt(indexX);
            }
        } else {
            next = obj.opt(currentPath);
        }
        // The last segment's value is returned as found, including JSONObject.NULL, which evaluate
        // converts.
        if (index == paths.length - 1) {
            return next;
        }
        // A string in mid-path is parsed as a JSON object; if parsing fails, the string itself is
        // returned and the remaining segments are ignored.
        if (next instanceof String) {
            try {
                return resolve(paths, index + 1, new JSONObject((String) next));
            } catch (JSONException e) {
                LogUtils.logException(e);
                return next;
            }
        } else if (next instanceof JSONObject) {
            return resolve(paths, index + 1, (JSONObject) next);
        }
        // Any other intermediate value, such as a number or an array, ends the walk with null.
        return null;
    }
}
