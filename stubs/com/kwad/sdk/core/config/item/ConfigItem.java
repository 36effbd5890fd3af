// Stand-in for the ad SDK's config item (package com.kwad.sdk.core.config.item), which no registry serves: a keyed
// value with its default, registered with ConfigManager, read from the config JSON or the preferences.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import com.kwad.sdk.core.config.ConfigManager;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    public ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        ConfigManager.register(this);
    }

    protected abstract T parse(Object raw);

    public String getKey() {
        return key;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void readFromJson(JSONObject json) {
        if (json != null && key != null && json.has(key)) {
            T v = parse(json.opt(key));
            value = v != null ? v : defaultValue;
        }
    }

    public void readFromPreferences(SharedPreferences sp) {
        if (sp != null && key != null && sp.contains(key)) {
            T v = parse(sp.getString(key, null));
            value = v != null ? v : defaultValue;
        }
    }

    public void writeToEditor(SharedPreferences.Editor editor) {
        if (editor != null && key != null) {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
