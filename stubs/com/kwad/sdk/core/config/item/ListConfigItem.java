// Stand-in for the ad SDK's string list config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ListConfigItem extends ConfigItem<List<String>> {
    public ListConfigItem(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected List<String> parse(Object raw) {
        try {
            JSONArray array = raw instanceof JSONArray ? (JSONArray) raw : raw == null ? null : new JSONArray(raw.toString());
            if (array == null) {
                return null;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void writeToEditor(android.content.SharedPreferences.Editor editor) {
        if (editor != null && getKey() != null && getValue() != null) {
            editor.putString(getKey(), new JSONArray(getValue()).toString());
        }
    }

    public List<String> getListValue() {
        return getValue();
    }
}
