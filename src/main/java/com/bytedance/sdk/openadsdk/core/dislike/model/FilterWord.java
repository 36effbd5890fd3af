/*
 * Represents one dislike option node with an id, a name, a selected flag and optional child nodes,
 * converting to and from JSON recursively. parse builds a word and its valid children from a JSON
 * object, and toJson writes a valid word and its FilterWord children back. Both return null
 * instead of throwing when something fails. A word counts as valid only when both name and id are
 * non-empty, and DislikeGroup uses that test to filter entries.
 */
package com.bytedance.sdk.openadsdk.core.dislike.model;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.common.dislike.model.FilterNode;

import java.util.ArrayList;
import java.util.List;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterWord extends FilterNode {


    private String id;
    private String name;
    private boolean selected;
    /**
     * Created lazily by addChild, so null means no child was ever added.
     */
    private List<FilterNode> children;

    public FilterWord() {
        super(null);

    }

    public FilterWord(String name, String id) {
        super(null);
        this.name = name;
        this.id = id;

    }


    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(id);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public List<FilterNode> getChildren() {
        return children;
    }

    @Override
    public String getId() {
        return id;
    }

    public JSONObject toJson() {
        try {
            // Invalid words produce null, which lets the group serializer skip them.
            if (!isValid()) {
                return null;
            }
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{},67), getName());
            json.put(StringDecoder.decode(new byte[]{},43), getId());
            json.put(NativeStringDecoder.decodeString(new byte[]{},154), isSelected());

            // Children that are not FilterWord instances are left out. The children entry is
            // written only when the array is non-empty, so a leaf word has no such key.
            if (hasChildren()) {
                JSONArray jsomChildren = new JSONArray();
                for (FilterNode n : getChildren()) {
                    if (n instanceof FilterWord) {
                        JSONObject jsonChild = ((FilterWord) n).toJson();
                        jsomChildren.put(jsonChild);
                    }
                }
                if (jsomChildren.length() > 0) {
                    json.put(NativeStringDecoder.decodeString(new byte[]{},237), jsomChildren);
                }
            }
            return json;
        } catch (Throwable e) {
            //ignore
        }
        // Any failure, such as a JSONException from put, ends here and yields null rather than a
        // partial object.
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasChildren() {
        // False both when no child was ever added and when the list exists but is empty.
        return children != null && !children.isEmpty();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void addChild(FilterNode child) {
        // Null children are ignored, and the list is only created once a non-null child arrives.
        if (child == null) {
            return;
        }
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    public static FilterWord parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        try {
          FilterWord word = new FilterWord();
          // A missing key gives an empty string, which makes the word invalid but still returned.
          // Judging validity is left to the caller.
          word.setName(obj.optString(StringDecoder.decode(new byte[]{54,89,48,61,10},220)));
          word.setId(obj.optString(StringDecoder.decode(new byte[]{109,80,109,87,47,103,61,61,10},163)));
          word.setSelected(obj.optBoolean(NativeStringDecoder.decodeString(new byte[]{},214)));

          final JSONArray children = obj.optJSONArray(NativeStringDecoder.decodeString(new byte[]{},237));
          // Children are parsed recursively to any depth. Null or invalid children are dropped
          // before addChild.
          if (children != null && children.length() > 0) {
            for (int i = 0; i < children.length(); ++i) {
              final FilterWord w = parse(children.optJSONObject(i));
              if (w == null ||!w.isValid()) {
                continue;
              }
              word.addChild(w);
            }
          }
          return word;
        }
        catch (Throwable e) {
            //ignore
        }

        return null;
    }

}
