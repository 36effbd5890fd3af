/*
 * Builds a title and a list of strings from a map that holds the title and a JSON array serialised
 * as text.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import support.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONArray;

public class NamedItemList {

    private String title = "";
    private List<String> items = new ArrayList<>();

    /**
     * Any exception, such as a null map, a non-String value or malformed array text, is logged and
     * keeps whatever was already set. A missing title key sets title to null instead of the empty
     * default.
     */
    public NamedItemList(Map<String, Object> o) {
        try {
            title = (String) o.get(NativeStringDecoder.decodeString(new byte[]{-77,-58,-80,-46,-123,-49,-72,96,52,7,69,-67,-121,-84,-93}, 185));

            String json = (String) o.get(StringDecoder.decodeString(new byte[]{}, 236));
            // An empty or missing array string returns early and keeps the initial empty list.
            if (TextUtils.isEmpty(json)) return;

            JSONArray arr = new JSONArray(json);
            items = new ArrayList<>();

            // optString turns non-string elements into their string form and keeps their order.
            for (int i = 0; i < arr.length(); i++) {
                items.add(arr.optString(i));
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }


    public List<String> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same list object as getItems.
     */
    public java.util.List<java.lang.String> getNames() {
        return items;
    }
    public String getSuffix() {
        return getTitle();
    }
}
