/*
 * Models one group of dislike options read from a JSON object. The constructor reads a choice
 * type, a mandatory flag, hint and footer text, and an array of words. Each word is parsed by
 * FilterWord.parse and kept only when valid. A caller-supplied default word is appended when no
 * kept word has the same name, so a non-null default always ends up in the list. The word list is
 * written back as a JSON array by buildFilterWordsArray, which putFields embeds with the type and
 * mandatory flag. Title and label are never read from JSON and stay null until their setters run.
 */
package com.bytedance.sdk.openadsdk.core.dislike.model;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.common.dislike.model.FilterNode;

import java.util.ArrayList;
import java.util.List;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DislikeGroup {
    private String title;
    private String label;

    /**
     * Read with a default of 0, and only the value 1 makes isSingleChoice true.
     */
    private final int type; // 多选 或单选
    private final boolean mandatory;
    private final String hintText;
    private final String footer;


    /**
     * Final and created here, so it is never null. getFilterWords hands out this same list, so
     * changes made by callers show up in later serialization.
     */
    private final List<FilterNode> filterWords = new ArrayList<>();


    public DislikeGroup(JSONObject obj, FilterWord defFilterWord) {
        type = obj.optInt(NativeStringDecoder.decodeString(new byte[]{},79), 0);
        mandatory = obj.optBoolean(StringDecoder.decode(new byte[]{},73),
                false);
        boolean containsValid = false;
        // With no default word this stays empty, and the result of the name matching below is then
        // never used.
        String defName = "";
        if (defFilterWord != null) {
            defName = defFilterWord.getName();
        }

        JSONArray wordArray = obj.optJSONArray(NativeStringDecoder.decodeString(new byte[]{},17));
        if (wordArray != null) {
            // An element that is not an object makes optJSONObject give null, so parse returns
            // null and the element is skipped. Words lacking a name or id are skipped as well.
            for (int i = 0; i < wordArray.length(); i++) {
                FilterWord w = FilterWord.parse(wordArray.optJSONObject(i));
                if (w == null) {
                    continue;
                }
                if (!w.isValid()) {
                    continue;
                }
                filterWords.add(w);
                // 防御默认信息是否包含在内了
                if (!containsValid) {
                    // Once a match is found the check stops. For example, with words A, Def, B and
                    // default Def, the flag turns true at the second word and the default is not
                    // appended again.
                    containsValid = TextUtils.equals(w.getName(), defName);
                }
            }
        }
        // The default is appended without a validity check.
        if (defFilterWord != null && !containsValid) {
            filterWords.add(defFilterWord);
        }

        // optString yields an empty string rather than null when the key is absent.
        hintText = obj.optString(StringDecoder.decode(new byte[]{},20));
        footer = obj.optString(NativeStringDecoder.decodeString(new byte[]{},153));
    }


    public boolean isSingleChoice() {
        return type == 1;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public String getHintText() {
        return hintText;
    }

    public String getFooter() {
        return footer;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public void putFields(JSONObject obj) throws JSONException {
        obj.put(StringDecoder.decode(new byte[]{},153), type);
        obj.put(StringDecoder.decode(new byte[]{},134),
                buildFilterWordsArray());
        obj.put(NativeStringDecoder.decodeString(new byte[]{},146), isMandatory());
    }

    /**
     * Only FilterWord entries are written, and a word whose toJson returns null, such as an
     * invalid one, is left out. An invalid appended default is therefore missing from the array
     * even though it is in the list.
     */
    public JSONArray buildFilterWordsArray() {
        JSONArray words = new JSONArray();
        if (filterWords != null) {
            for (FilterNode n : filterWords) {
                if (n instanceof FilterWord) {
                    JSONObject jsonWord = ((FilterWord) n).toJson();
                    if (jsonWord == null) {
                        continue;
                    }
                    words.put(jsonWord);
                }
            }
        }
        return words;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<FilterNode> getFilterWords() {
        return filterWords;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
