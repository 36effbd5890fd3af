// Stand-in for the ad SDK's keyed-map config item (package com.kwad.sdk.core.config.item), which no registry serves:
// a JSON object whose entries are read by name.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class GenericConfigItem<T> extends ConfigItem<JSONObject> {
    public GenericConfigItem(String key) {
        super(key, new JSONObject());
    }

    @Override
    protected JSONObject parse(Object raw) {
        try {
            return raw instanceof JSONObject ? (JSONObject) raw : raw == null ? null : new JSONObject(raw.toString());
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue(String name) {
        JSONObject v = getValue();
        return v == null ? null : (T) v.opt(name);
    }
}
