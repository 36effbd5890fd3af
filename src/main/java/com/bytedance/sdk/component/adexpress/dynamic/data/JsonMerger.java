/*
 * Finds the template item whose id matches, then builds a new JSON object from that item's
 * template JSON and the given data JSON. One section of the template is first overwritten key by
 * key with another section. The top-level keys are then copied, except one key that is dropped,
 * with the merged section placed under one decoded key. A fixed decoded entry is added, and keys
 * from a section of the data JSON are copied into a section of the result. Static helpers append
 * array elements, fill in missing object keys, and parse strings with a fallback object.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate.TemplateItem;

import java.util.Iterator;
import java.util.List;

import stringguard.runtime.codec.bytes.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {
    /**
     * Returns null when the list is empty or null, when no item has this id, or when the matching
     * item has no data. Only the first matching item is merged.
     */
    public JSONObject findMergedJson(List<TemplateItem> tl, int id, JSONObject dataJson){
        if (tl!=null&&tl.size()>0){
            TemplateItem item=null;
            for (TemplateItem templateItem :
                    tl) {
                if (templateItem!=null&&templateItem.id==id){
                    item=templateItem;
                    break;
                }
            }
            if (item==null){
                return null;
            }
            if (item.data == null){
                return null;
            }
            return mergeJson(item.data,dataJson);
        }
        return null;
    }

    private static  JSONObject mergeJson(JSONObject templateJson,JSONObject dataJson){
        JSONObject result = new JSONObject();
        try {
            JSONObject baseSection = templateJson.optJSONObject(StringDecoder.decodeString(new byte[]{}, 103));
            JSONObject overrideSection = templateJson.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 58));
            // baseSection is the object stored inside templateJson, so these puts also change the
            // template item's own data. Keys that exist in both sections take the override value.
            if (baseSection != null && overrideSection != null) {
                for (Iterator iterator1 = overrideSection.keys(); iterator1.hasNext(); ) {
                    String key1 = (String) iterator1.next();
                    baseSection.put(key1, overrideSection.opt(key1));
                }
            }

            for (Iterator iterator = templateJson.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                if (TextUtils.equals(key, StringDecoder.decodeString(new byte[]{}, 200))) {
                    // 该键不复制
                } else if (TextUtils.equals(key, NativeStringDecoder.decodeString(new byte[]{}, 145))) {
                    // The merged section replaces the original value under this key. If
                    // baseSection was null, org.json's put with a null value removes the key
                    // instead of storing null.
                    result.put(key, baseSection);
                } else {
                    result.put(key, templateJson.opt(key));
                }
            }


            result.put(StringDecoder.decodeString(new byte[]{}, 167), StringDecoder.decodeString(new byte[]{}, 72));
            // targetSection is the object already stored in result, so putting into it changes
            // result directly. dataJson is read here without a null check.
            JSONObject sourceSection = dataJson.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 90));
            JSONObject targetSection = result.optJSONObject(StringDecoder.decodeString(new byte[]{}, 195));
            if (sourceSection != null && targetSection != null) {
                for (Iterator iterator = sourceSection.keys(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    if (!NativeStringDecoder.decodeString(new byte[]{}, 191).equals(key)) {
                        targetSection.put(key, sourceSection.opt(key));
                    }
                }
            }
        } catch (JSONException e) {
        }

        // On a JSONException, the keys written before the failure are kept, so the caller can get
        // a partly filled object rather than null.
        return result;

    }
    /**
     * Appends every element of p1 to the end of p0 in order. If either array is null, nothing
     * happens.
     */
    public static void merge(org.json.JSONArray p0, org.json.JSONArray p1) {
        if (p0 == null || p1 == null) {
            return;
        }
        for (int i = 0; i < p1.length(); i++) {
            p0.put(p1.opt(i));
        }
    }
    /**
     * Copies into p1 only the keys of p0 that p1 lacks, so p1's existing values win. For example,
     * p0 {a:1,b:2} and p1 {b:3} leave p1 as {b:3,a:1}.
     */
    public static void merge(org.json.JSONObject p0, org.json.JSONObject p1) {
        if (p0 == null || p1 == null) {
            return;
        }
        for (Iterator<String> keys = p0.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!p1.has(key)) {
                try {
                    p1.put(key, p0.opt(key));
                } catch (JSONException e) {
                }
            }
        }
    }
    /**
     * Any exception, from a malformed or null string, returns p1 unchanged. p1 may itself be null.
     */
    public static org.json.JSONObject parse(String p0, org.json.JSONObject p1) {
        try {
            return new JSONObject(p0);
        } catch (Exception e) {
            return p1;
        }
    }
    public static org.json.JSONObject parse(CharSequence p0, org.json.JSONObject p1) {
        return parse(p0 == null ? null : p0.toString(), p1);
    }
}
