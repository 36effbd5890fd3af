/*
 * Reads and writes a commercial event's four text fields (category, action, label, extra) as JSON
 * string members. Each read uses optString, which gives "" for a missing key, then maps the text
 * "null" to "". Each write adds a member only when the field is non-null and non-empty, so an
 * object written here reads back with the same values.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class CommercialEventJsonParser implements JsonParser2 {

    @Override
    public final void readJson(JsonModel model, JSONObject json) {
        parseFields((CommercialEvent) model, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject json) {
        return writeFields((CommercialEvent) model, json);
    }

    /**
     * A null json returns at once, so the fields keep whatever they held before. A non-null json
     * overwrites all four, and any absent key becomes "".
     */
    private static void parseFields(CommercialEvent event, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key is produced at run time by a decoder call, and reads and writes use separate
        // calls. Renaming a JSON member therefore means changing those calls, not a literal.
        event.category = json.optString(StringDecoder.decodeString(new byte[]{}, 129));
        boolean categoryIsNull = JSONObject.NULL.toString().equals(event.category);
        if (categoryIsNull) {
            event.category = "";
        }
        event.action = json.optString(StringDecoder.decodeString(new byte[]{}, 41));
        boolean actionIsNull = JSONObject.NULL.toString().equals(event.action);
        if (actionIsNull) {
            event.action = "";
        }
        event.label = json.optString(StringDecoder.decodeString(new byte[]{}, 254));
        boolean labelIsNull = JSONObject.NULL.toString().equals(event.label);
        if (labelIsNull) {
            event.label = "";
        }
        event.extra = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 55));
        boolean extraIsNull = JSONObject.NULL.toString().equals(event.extra);
        if (extraIsNull) {
            event.extra = "";
        }
    }

    /**
     * When json is null, a fresh object is created and returned. Otherwise members are added to
     * the caller's object, which is then returned. Example: category "ad" with an empty action
     * writes only the category member.
     */
    private static JSONObject writeFields(CommercialEvent event, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if ((event.category != null) && (!event.category.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 41), event.category);
        }
        if ((event.action != null) && (!event.action.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 76), event.action);
        }
        if ((event.label != null) && (!event.label.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 34), event.label);
        }
        if ((event.extra != null) && (!event.extra.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 4), event.extra);
        }
        return json;
    }
}
