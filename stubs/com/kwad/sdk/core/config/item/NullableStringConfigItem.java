// Stand-in for the ad SDK's nullable string config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class NullableStringConfigItem extends ConfigItem<String> {
    public NullableStringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public NullableStringConfigItem(String key, String defaultValue, boolean unused) {
        this(key, defaultValue);
    }

    @Override
    protected String parse(Object raw) {
        try {
            return raw == null || org.json.JSONObject.NULL.equals(raw) ? null : raw.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
