// Stand-in for the ad SDK's string config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected String parse(Object raw) {
        try {
            return raw == null ? null : raw.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public StringConfigItem(String key) {
        this(key, "");
    }
}
