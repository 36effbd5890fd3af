/*
 * Converts a CrashInfo model (three string lists and a numeric ratio) to and from JSON through the
 * JsonParser interface, delegating after a cast. Reading rebuilds each list from a JSON array and
 * reads the ratio with optDouble, using a default that is built from a decoded string. Writing
 * puts all four fields unconditionally, with no check for empty or zero values.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringcrypt.runtime.internal.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoJsonParser
implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CrashInfoJsonParser.parseCrashInfo((CrashInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return CrashInfoJsonParser.buildCrashInfoJson((CrashInfo)model, json);
    }

    /**
     * A null json makes a new object; otherwise the given one is filled and returned. The lists
     * are handed to JsonUtils.putValue as they are, so how they are encoded depends on that
     * helper.
     */
    private static JSONObject buildCrashInfoJson(CrashInfo crashInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 221), crashInfo.keywords);
        JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 96), crashInfo.tags);
        JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 214), crashInfo.filters);
        JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 81), crashInfo.ratio);
        return result;
    }

    private static void parseCrashInfo(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced by a new ArrayList before reading, so a missing or non-array key
        // leaves an empty list rather than null or entries from an earlier parse.
        crashInfo.keywords = new ArrayList<String>();
        JSONArray array = json.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 224));
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                // Elements must be strings: the cast throws ClassCastException for any other
                // element type, which stops the parse after the earlier fields have already been
                // set.
                crashInfo.keywords.add((String)array.opt(i));
            }
        }
        crashInfo.tags = new ArrayList<String>();
        array = json.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 10));
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                crashInfo.tags.add((String)array.opt(i));
            }
        }
        crashInfo.filters = new ArrayList<String>();
        // Filters are read the same way; after this list, the ratio falls back to its decoded
        // default when its key is missing or not a number.
        array = json.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 7));
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                crashInfo.filters.add((String)array.opt(i));
            }
        }
        // the default value is itself parsed from a decoded string
        crashInfo.ratio = json.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 76), new Double(NativeStringDecoder.decodeString(new byte[]{}, 232)));
    }
}
