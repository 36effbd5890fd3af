/*
 * Builds a template from a JSON object: one string field is parsed as a JSON array whose object
 * entries become TemplateItem id and data pairs, and three more string fields are copied into
 * script, stylesheet and css.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import shield.support.strings.codec.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicTemplate {
    public List<TemplateItem> items;
    public String css;
    public String script;
    public String stylesheet;

    public static DynamicTemplate fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DynamicTemplate template = new DynamicTemplate();
        // The elements arrive as a string holding JSON rather than a nested array. If the key is
        // absent, optString returns an empty string, the JSONArray constructor throws, and items
        // ends up empty.
        String elementsJson = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 201));
        ArrayList<TemplateItem> itemList = new ArrayList<>();
        try {
            JSONArray elementsArray = new JSONArray(elementsJson);
            for (int i = 0; i < elementsArray.length(); i++) {
                JSONObject elementJson = elementsArray.optJSONObject(i);
                if (elementJson != null) {
                    TemplateItem templateElement = new TemplateItem();
                    templateElement.id = elementJson.optInt(StringDecoder.decode(new byte[]{}, 31));
                    // Each element's data is also a string of JSON. A parse failure here ends the
                    // whole loop, so later elements are dropped and earlier ones stay.
                    templateElement.data = new JSONObject(elementJson.optString(StringDecoder.decode(new byte[]{}, 158)));
                    itemList.add(templateElement);
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        // Items is assigned even after a parse error, so it is never null for a non-null input.
        template.items = itemList;
        template.script = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 117));
        template.stylesheet = json.optString(StringDecoder.decode(new byte[]{}, 209));
        template.css = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 153));
        return template;
    }

    public static class TemplateItem {
        public JSONObject data;
        public int id;
    }
}
