/*
 * Reads and writes a ReflectArgs model made of a name string, a matchAll flag and a list of
 * ReflectEntry children. Parsing builds a fresh entries list and lets each ReflectEntry parse its
 * own array element, so nested fields are handled by the child model. Writing hands the whole list
 * to JsonUtils.putValue. name and matchAll are written only when non-empty or true, while entries
 * is written without any check.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.monitor.rule.ReflectInfo.ReflectArgs;
import com.kwad.sdk.monitor.rule.ReflectInfo.ReflectEntry;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedListParser implements JsonParser2 {

    private static void parseFields(ReflectArgs reflectArgs, JSONObject jSONObject) {
        if (jSONObject != null) {
            reflectArgs.name = jSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 192));
            // A JSON null comes back from optString as "null", which is replaced by "".
            if (JSONObject.NULL.toString().equals(reflectArgs.name)) {
                reflectArgs.name = "";
            }
            reflectArgs.matchAll = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[0], 52));
            // The list is replaced rather than appended to, even when the array key is absent, so
            // after a parse entries is empty, not null, and earlier contents are gone.
            reflectArgs.entries = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[0], 87));
            if (optJSONArray != null) {
                // One ReflectEntry per slot, in array order; a non-object element yields null from
                // optJSONObject, and that null is passed to ReflectEntry.parseJson as is.
                for (int i = 0; i < optJSONArray.length(); i = i + 1) {
                    ReflectEntry reflectEntry = new ReflectEntry();
                    reflectEntry.parseJson(optJSONArray.optJSONObject(i));
                    reflectArgs.entries.add(reflectEntry);
                }
            }
        }
    }

    private static JSONObject buildJson(ReflectArgs reflectArgs, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = reflectArgs.name;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 211), reflectArgs.name);
        }
        // false is optBoolean's default, so only true is written.
        if (reflectArgs.matchAll) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 156), reflectArgs.matchAll);
        }
        // No empty check here, so an empty list is put too.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 36), reflectArgs.entries);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((ReflectArgs) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((ReflectArgs) object, jSONObject);
    }
}
